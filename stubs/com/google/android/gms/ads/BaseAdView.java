// Stand-in for Google Mobile Ads' BaseAdView (no registry serves the ads SDK): a plain ViewGroup
// that app.base.BaseTaskHandler extends; the int names the kind of ad view and is not used here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {

    protected BaseAdView(Context context, int adViewType) {
        super(context);
    }
}
