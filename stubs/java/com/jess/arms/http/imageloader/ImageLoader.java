// Stand-in for MVPArms' ImageLoader (com.jess.arms is not served): the app only injects the type.
package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
