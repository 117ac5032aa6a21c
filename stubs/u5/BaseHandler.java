// Stand-in for the ads SDK's base ad view (no registry serves the ads SDK): a plain ViewGroup that
// app.base.BaseTaskHandler extends; the int names the kind of ad view and is not used here.
package u5;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseHandler extends ViewGroup {

    protected BaseHandler(Context context, int adViewType) {
        super(context);
    }
}
