/*
 * ARouter provider whose withContext returns the service bound to a context.
 */
package com.fenrilix.yinjiangjihuai.core.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaseService extends IProvider {
    IBaseService withContext(Context context);
}
