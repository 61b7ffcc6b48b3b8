// Stand-in for the class Glide's annotation processor generates from the app's AppGlideModule
// (com.lanvavik.zero.common.glide.GlideConfiguration): Glide 4.8.0 loads it by name, applies the app module and
// builds every RequestManager as the app's GlideRequests, so GlideApp.with(...) answers a GlideRequests.
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.lanvavik.zero.common.glide.GlideConfiguration;
import com.lanvavik.zero.common.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideConfiguration appGlideModule = new GlideConfiguration();

    /**
     * Nothing is logged here, while the class Glide builds from an app module writes a debug line
     * to the Glide log tag naming that module.
     */
    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(new b.d.a.e_2(glide), new LifecycleName(lifecycle), () -> treeNode.getDescendants(),
                        context);
            }
        };
    }

    /** Glide's Lifecycle under the app's name for it. */
    private static final class LifecycleName implements com.bumptech.glide.manager.i {
        private final Lifecycle lifecycle;

        LifecycleName(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            lifecycle.addListener(listener);
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            lifecycle.removeListener(listener);
        }
    }
}
