// Stand-in for the ChenenYu Router library: a generated filler of an activity's fields.
package com.chenenyu.router.template;

public interface ParamInjector {
    void inject(Object target);
}
