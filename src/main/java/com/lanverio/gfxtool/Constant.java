package com.lanverio.gfxtool;

import java.util.List;

/**
 * Shared state of the image screens: GfxMainAct fills it, the gallery and the viewer read it.
 */
public class Constant {
    /** The file names in the "image" asset folder. */
    public static List<String> imageNames;
    /** The index into imageNames of the image chosen in the gallery. */
    public static int selected_item;
}
