/*
 * List item holding a checkTrusted flag, always typed SSL_CHECK_TRUSTED.
 */
package com.lanvavik.zero.common.entity.env;

public class CheckTrustedEntity extends BaseEnvEntity {
    public boolean checkTrusted;

    public CheckTrustedEntity(boolean checkTrusted) {
        super(SSL_CHECK_TRUSTED);
        this.checkTrusted = checkTrusted;
    }
}
