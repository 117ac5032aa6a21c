package app.base;

import u5.BaseHandler;

public abstract class BaseTaskHandler extends BaseHandler {
    protected BaseTaskHandler() {
        super(null, 0);
    }

}
