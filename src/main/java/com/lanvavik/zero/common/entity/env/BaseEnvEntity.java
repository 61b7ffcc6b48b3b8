/*
 * Base list item for environment settings, where the fixed type picks the adapter view, either
 * BASE_URL or SSL_CHECK_TRUSTED.
 */
package com.lanvavik.zero.common.entity.env;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseEnvEntity implements MultiItemEntity {
    public static final int BASE_URL = 0;
    public static final int SSL_CHECK_TRUSTED = 1;

    protected final int mType;

    public BaseEnvEntity(int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }
}
