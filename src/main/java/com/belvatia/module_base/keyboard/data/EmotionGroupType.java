package com.belvatia.module_base.keyboard.data;

/**
 * The emotion sets of the emotion keyboard.
 */
public enum EmotionGroupType {
    EMOTION_TYPE_CLASSIC
}
