package com.belvatia.module_base.easypop;

/**
 * Horizontal placement of a popup against its anchor (BasePopup.showAtAnchorView).
 */
public final class XGravity {
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}
