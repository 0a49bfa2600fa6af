package com.belvatia.module_base.keyboard.data;

import com.belvatia.module_base.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The emotion table: key "[bq_bNNN]" to the picture resource named bq_bNNN (mipmap or drawable),
 * in key order. Only the pictures present in the app's resources are in it; a key without one
 * stays plain text.
 */
public class EmotionDataHelper {
    private static Map<String, Integer> classicEmotions;

    private static synchronized Map<String, Integer> classic() {
        if (classicEmotions == null) {
            TreeMap<String, Integer> found = new TreeMap<>();
            collect(R.mipmap.class, found);
            collect(R.drawable.class, found);
            classicEmotions = new LinkedHashMap<>(found);
        }
        return classicEmotions;
    }

    private static void collect(Class<?> resClass, Map<String, Integer> into) {
        for (Field field : resClass.getFields()) {
            String name = field.getName();
            if (name.matches("bq_b\\d{3}")) {
                try {
                    into.put("[" + name + "]", field.getInt(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    /**
     * The picture of key in that set, or null when there is none.
     */
    public static Integer getEmotionValueByKey(EmotionGroupType type, String key) {
        if (type != EmotionGroupType.EMOTION_TYPE_CLASSIC || key == null) {
            return null;
        }
        return classic().get(key);
    }

    /**
     * The keys of the set, in order, for the emotion keyboard.
     */
    public static List<String> getEmotionKeys(EmotionGroupType type) {
        if (type != EmotionGroupType.EMOTION_TYPE_CLASSIC) {
            return new ArrayList<>();
        }
        return new ArrayList<>(classic().keySet());
    }
}
