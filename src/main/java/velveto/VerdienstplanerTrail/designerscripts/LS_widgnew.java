/*
 * Sets a scale rate of 0.3, then scales every view in the given map.
 */
package velveto.VerdienstplanerTrail.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_widgnew {
    public static void LS_general(LinkedHashMap<String,
            LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The rate is set first so that scaleAll uses it.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }
}
