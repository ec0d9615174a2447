package com.ralrotix.base.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用唯一的 AppGlideModule：GlideApp / GlideRequests 由它生成到本包
 */
@GlideModule
public final class BaseGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
