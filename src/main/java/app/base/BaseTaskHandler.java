/*
 * Abstract BaseAdView subclass whose only constructor passes null and zero upward.
 */
package app.base;

import com.google.android.gms.ads.BaseAdView;

public abstract class BaseTaskHandler extends BaseAdView {
    protected BaseTaskHandler() {
        super(null, 0);
    }

}
