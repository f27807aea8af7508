/*
 * Pairs an error message with a Predicate over an Editable. Both are set once in the constructor
 * and read back through the two getters.
 */
package com.fenrilix.yinjiangjihuai.support.edittextvalidator.model;

import android.text.Editable;

import java.util.function.Predicate;

public class Validator {


    //错误提示
    private String errorMessage;

    //断言
    private Predicate<Editable> condition;

    public Validator(String msg, Predicate<Editable> condition) {
        this.errorMessage = msg;
        this.condition = condition;
    }

    public Predicate<Editable> getCondition() {
        return condition;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
