/*
 * Application subclass built on MultiDexApplication. On startup it stores itself in a static
 * field, then sets up SSL through SslConfig, three b_2 flags, and the image picker with a Glide
 * loader and the accent colour.
 */
package com.lanvavik.zero.common;

import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.glide.GlideImageLoader;
import com.imnjh.imagepicker.f_2.a_2;
import com.imnjh.imagepicker.n;

public class ModuleApp extends MultiDexApplication {


    private static ModuleApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static ModuleApp getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before SslConfig.init so the call gets a non-null instance.
        instance = this;

        SslConfig.init(instance, false);

        b_2.a(true);
        b_2.c(true);
        b_2.b(true);

        // image picker setup: context, Glide-based loader, accent color
        n.a(new a_2()
                .a(this)
                .a(GlideImageLoader.getInstance())
                .a(ContextCompat.getColor(this, Colors.colorAccent))
                .a());


    }
}
