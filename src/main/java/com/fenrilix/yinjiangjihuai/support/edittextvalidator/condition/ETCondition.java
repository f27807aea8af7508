package com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition;

/**
 * 文本框验证条件
 */
public enum ETCondition {

    // 空
    IS_EMPTY,
    // 空白
    IS_BLANK

}
