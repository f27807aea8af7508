/*
 * Fetches the current user's permitted VHF channel list through ApiHelper's VHF API and relays
 * each ApiResultObserver callback to the caller's ServiceObserver. It is an ARouter provider that
 * also extends BaseService. withContext hands a function context to BaseService and returns this
 * for chaining, while init stores a separate context that every callback receives.
 */
package com.fenrilix.yinjiangjihuai.core.service.vhf.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.vhf.GetPersonalVhfChannelListResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.vhf.VhfChannelVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.vhf.IVhfService;

import java.util.List;

@Route(path = PathCenter.Service.Vhf.VHF)
public class VhfServiceImpl extends BaseService implements IVhfService {

    public static final String TAG = VhfServiceImpl.class.getName();

    /**
     * Set only in init, never by withContext, so callbacks get the provider's init context even
     * after a function context is supplied.
     */
    private Context mContext;

    @Override
    public IVhfService withContext(Context functionContext) {
        // Both BaseService calls receive the same context, and returning this lets a caller write
        // withContext(ctx).listPersonalVhfChannels(observer).
        setFunctionContext(functionContext);
        initMask(functionContext);
        return this;
    }

    @Override
    public void listPersonalVhfChannels(ServiceObserver<List<VhfChannelVO>> serviceObserver) {
        ApiHelper.getVhfApi().listPersonalVhfChannels()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetPersonalVhfChannelListResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        // Errors are logged under TAG before being forwarded; API failures below
                        // go out without being logged.
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetPersonalVhfChannelListResult result) {
                        Logger.t(TAG).i("GetPersonalVhfChannelListResult: %s", result);
                        // The channel list is passed on exactly as getData returns it, with no
                        // empty or null check here.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    /**
                     * 执行完毕，正常结束
                     */
                    @Override
                    protected void onCompleted() {
                        // Completion is forwarded as its own callback, also with the init context.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
