/*
 * Checks an EditText against an ETCondition. ConditionConverter turns the condition into a
 * ConditionValidate, which is applied to the field's text. A match counts as a failure: the field
 * is focused and shows the error message.
 */
package com.fenrilix.yinjiangjihuai.support.edittextvalidator;

import android.text.Editable;
import android.widget.EditText;

import com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition.ConditionConverter;
import com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition.ConditionValidate;
import com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition.ETCondition;

/**
 * 文本框验证器
 */
public class ETValidator {

    /**
     * 判断无效
     */
    public static boolean invalid(EditText e, ETCondition condition, String errorMessage) {
        return !valid(e, condition, errorMessage);
    }

    /**
     * 判断有效
     */
    public static boolean valid(EditText e, ETCondition condition, String errorMessage) {

        /*
          EditText为空，返回（有效）true
         */
        if (e == null) {
            return true;
        }

        ConditionValidate<Editable> conditionValidate = ConditionConverter.toValidate(condition);
        /*
          验证器为空，返回（有效）true
         */
        if (conditionValidate == null) {
            return true;
        } else {
            /*
              判断条件为true，验证文本框、错误提示
             */
            if (conditionValidate.test(e.getText())) {
                // A true test means the condition describes the bad state. For example, IS_BLANK
                // on "  " matches, so the field is focused and flagged, and false is returned.
                e.requestFocus();
                e.setError(errorMessage);
                return false;
            }
            return true;
        }

    }

}
