/*
 * Holds one page of a fault-handling list: a total count, a success flag and the RowsBean rows,
 * with a toString that prints all three.
 */
package com.fenrilix.yinjiangjihuai.bean;

import java.util.List;

/**
 * 故障处理列表
 *
 */
public class AppBugTreeListBean  {
    private int total;
    private boolean success;
    private List<RowsBean> rows;

    @Override
    public String toString() {
        return "AppBugTreeListBean{" +
                "total='" + total + '\'' +
                ", success='" + success + '\'' +
                ", rows='" + rows +
                '}';
    }
}
