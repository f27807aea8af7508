/*
 * A single-method test over a value. The default combinators wrap test in new lambdas, and a
 * static factory builds equality checks.
 */
package com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition;

import java.util.Objects;

@FunctionalInterface
public interface ConditionValidate<T> {

    // 满足条件
    boolean test(T t);

    // 取反
    default ConditionValidate<T> negate() {
        return (t) -> !test(t);
    }

    // 与
    default ConditionValidate<T> and(ConditionValidate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuits: other is evaluated only when this test is true.
        return (t) -> test(t) && other.test(t);
    }

    // 或
    default ConditionValidate<T> or(ConditionValidate<? super T> other) {
        Objects.requireNonNull(other);
        return (t) -> test(t) || other.test(t);
    }

    /**
     * A null target yields a null check; otherwise targetRef.equals decides.
     */
    static <T> ConditionValidate<T> isEqual(Object targetRef) {
        return (null == targetRef)
                ? Objects::isNull
                : targetRef::equals;
    }

}
