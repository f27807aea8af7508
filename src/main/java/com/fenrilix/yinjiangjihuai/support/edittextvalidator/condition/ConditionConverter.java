/*
 * Maps each ETCondition to a ConditionValidate over the Editable's text. IS_EMPTY is true only for
 * "", while IS_BLANK is also true for whitespace-only text such as "  ".
 */
package com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition;

import android.text.Editable;

import org.apache.commons.lang3.StringUtils;

public class ConditionConverter {

    public static ConditionValidate<Editable> toValidate(ETCondition condition) {
        switch (condition) {
            case IS_EMPTY:
                return s -> StringUtils.isEmpty(s.toString());
            case IS_BLANK:
                return s -> StringUtils.isBlank(s.toString());
            default:
                return null;
        }
    }

}
