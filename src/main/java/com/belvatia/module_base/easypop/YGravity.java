package com.belvatia.module_base.easypop;

/**
 * Vertical placement of a popup against its anchor (BasePopup.showAtAnchorView).
 */
public final class YGravity {
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}
