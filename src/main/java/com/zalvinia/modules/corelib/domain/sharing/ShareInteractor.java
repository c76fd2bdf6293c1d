package com.zalvinia.modules.corelib.domain.sharing;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.domain.sharing.model.ShareInputModel;
import com.zalvinia.modules.corelib.domain.sharing.model.ShareModel;

import javax.inject.Inject;

import rx.Single;

/**
 * Provides possibility to share certain ids over REST api
 */
public class ShareInteractor {

    /**
     * Set only by the constructor and never reassigned in this class.
     */
    private CoreRestApi mCoreRestApi;

    /**
     * Constructor, called by Dagger
     * @param coreRestApi {@link CoreRestApi}
     */
    @Inject
    ShareInteractor(CoreRestApi coreRestApi) {
        mCoreRestApi = coreRestApi;
    }

    /**
     * Selects the id and sends it to backend
     * @param parameter {@link ShareInputModel}
     * @return {@link Single<ShareModel>}
     */
    public Single<ShareModel> share(ShareInputModel parameter) {
        // A null parameter throws NullPointerException here, before any request is made; type, id
        // and JSON object are passed through unchanged.
        return mCoreRestApi.shareResult(parameter.getType(), parameter.getId(), parameter.getJSONObject());
    }
}
