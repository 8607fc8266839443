/*
 * Turns the mask type of a selected grid item into a list of mask views. The public createMask
 * maps that type to one or more MaskToCreate entries, each holding a mask type code, an order
 * value and the target rectangle. It then hands them to the private overload, which builds and
 * wires one SelfiemojiMaskView per entry. All entries share the one rectView instance, and every
 * view gets the same two listeners. No state is kept between calls.
 */
package com.eldetra.eldetra.selfiemoji.utils;

import android.content.Context;
import android.graphics.Rect;

import com.eldetra.eldetra.selfiemoji.model.MaskGridItemView;
import com.eldetra.eldetra.selfiemoji.ui.SelfiemojiMaskView;

import java.util.ArrayList;
import java.util.List;

public class SelfiemojiMaskFactory {

    /**
     * Builds the mask views for the mask type of the selected grid item.
     */
    public static ArrayList<SelfiemojiMaskView> createMask(MaskGridItemView maskGridItemView, Context context, Rect rectView,
                                                           SelfiemojiMaskView.OnMaskSelectListener onMaskSelectListener,
                                                           SelfiemojiMaskView.OnChangeMaskPosition onChangeMaskPosition) {
        ArrayList<SelfiemojiMaskView> masks = new ArrayList<>();
        List<MaskToCreate> maskToCreateList = new ArrayList<>();

        // Some grid types map to a single mask with the same code, while others expand into
        // several masks with their own codes. For example, grid type 10 yields three views with
        // types 135, 136 and 137, added in that order. There is no default branch, so a grid type
        // outside 3 to 46 adds nothing and the method returns an empty list.
        switch (maskGridItemView.getMaskType()) {
            case 3:
                // Single-mask types reuse the grid type as the mask type and pass 1 as the order
                // value.
                maskToCreateList.add(new MaskToCreate(3, 1, rectView));
                break;
            case 4:
                maskToCreateList.add(new MaskToCreate(140, 1, rectView));
                maskToCreateList.add(new MaskToCreate(141, 1, rectView));
                break;
            case 5:
                maskToCreateList.add(new MaskToCreate(5, 1, rectView));
                break;
            case 6:
                maskToCreateList.add(new MaskToCreate(6, 1, rectView));
                break;
            case 7:
                maskToCreateList.add(new MaskToCreate(7, 1, rectView));
                break;
            case 8:
                maskToCreateList.add(new MaskToCreate(8, 1, rectView));
                break;
            case 9:
                maskToCreateList.add(new MaskToCreate(9, 1, rectView));
                break;
            case 10:
                maskToCreateList.add(new MaskToCreate(135, 1, rectView));
                maskToCreateList.add(new MaskToCreate(136, 1, rectView));
                maskToCreateList.add(new MaskToCreate(137, 1, rectView));
                break;
            case 11:
                // Grid type 11 passes 0 as the order value to both of its masks. Grid type 38 does
                // the same, and grid type 39 uses 0 for its first entry and 1 for the rest.
                maskToCreateList.add(new MaskToCreate(138, 0, rectView));
                maskToCreateList.add(new MaskToCreate(139, 0, rectView));
                break;
            case 12:
                maskToCreateList.add(new MaskToCreate(12, 1, rectView));
                break;
            case 13:
                maskToCreateList.add(new MaskToCreate(13, 1, rectView));
                break;
            case 14:
                maskToCreateList.add(new MaskToCreate(14, 1, rectView));
                break;
            case 15:
                maskToCreateList.add(new MaskToCreate(15, 1, rectView));
                break;
            case 16:
                maskToCreateList.add(new MaskToCreate(16, 1, rectView));
                break;
            case 17:
                maskToCreateList.add(new MaskToCreate(17, 1, rectView));
                break;
            case 18:
                maskToCreateList.add(new MaskToCreate(18, 1, rectView));
                break;
            case 19:
                maskToCreateList.add(new MaskToCreate(19, 1, rectView));
                break;
            case 20:
                maskToCreateList.add(new MaskToCreate(20, 1, rectView));
                break;
            case 21:
                maskToCreateList.add(new MaskToCreate(21, 1, rectView));
                break;
            case 22:
                maskToCreateList.add(new MaskToCreate(118, 1, rectView));
                maskToCreateList.add(new MaskToCreate(119, 1, rectView));
                break;
            case 23:
                maskToCreateList.add(new MaskToCreate(120, 1, rectView));
                maskToCreateList.add(new MaskToCreate(121, 1, rectView));
                break;
            case 24:
                maskToCreateList.add(new MaskToCreate(24, 1, rectView));
                break;
            case 25:
                maskToCreateList.add(new MaskToCreate(131, 1, rectView));
                maskToCreateList.add(new MaskToCreate(132, 1, rectView));
                break;
            case 26:
                maskToCreateList.add(new MaskToCreate(133, 1, rectView));
                maskToCreateList.add(new MaskToCreate(134, 1, rectView));
                break;
            case 27:
                maskToCreateList.add(new MaskToCreate(27, 1, rectView));
                break;
            case 28:
                maskToCreateList.add(new MaskToCreate(28, 1, rectView));
                break;
            case 29:
                maskToCreateList.add(new MaskToCreate(29, 1, rectView));
                break;
            case 30:
                maskToCreateList.add(new MaskToCreate(30, 1, rectView));
                break;
            case 31:
                maskToCreateList.add(new MaskToCreate(31, 1, rectView));
                break;
            case 32:
                maskToCreateList.add(new MaskToCreate(32, 1, rectView));
                break;
            case 33:
                maskToCreateList.add(new MaskToCreate(33, 1, rectView));
                break;
            case 34:
                maskToCreateList.add(new MaskToCreate(34, 1, rectView));
                break;
            case 35:
                maskToCreateList.add(new MaskToCreate(35, 1, rectView));
                break;
            case 36:
                // Entries are not always in ascending code order: here 126 and 127 come before
                // 125. The returned views keep this list order.
                maskToCreateList.add(new MaskToCreate(126, 1, rectView));
                maskToCreateList.add(new MaskToCreate(127, 1, rectView));
                maskToCreateList.add(new MaskToCreate(125, 1, rectView));
                break;
            case 37:
                maskToCreateList.add(new MaskToCreate(129, 1, rectView));
                maskToCreateList.add(new MaskToCreate(130, 1, rectView));
                maskToCreateList.add(new MaskToCreate(128, 1, rectView));
                break;
            case 38:
                maskToCreateList.add(new MaskToCreate(100, 0, rectView));
                maskToCreateList.add(new MaskToCreate(101, 0, rectView));
                break;
            case 39:
                maskToCreateList.add(new MaskToCreate(115, 0, rectView));
                maskToCreateList.add(new MaskToCreate(116, 1, rectView));
                maskToCreateList.add(new MaskToCreate(117, 1, rectView));
                break;
            case 40:
                maskToCreateList.add(new MaskToCreate(40, 1, rectView));
                break;
            case 41:
                maskToCreateList.add(new MaskToCreate(122, 1, rectView));
                maskToCreateList.add(new MaskToCreate(123, 1, rectView));
                maskToCreateList.add(new MaskToCreate(124, 1, rectView));
                break;
            case 42:
                maskToCreateList.add(new MaskToCreate(42, 1, rectView));
                break;
            case 43:
                // Grid types 43 to 46 each add their highest code first, here 104 before 102 and
                // 103.
                maskToCreateList.add(new MaskToCreate(104, 1, rectView));
                maskToCreateList.add(new MaskToCreate(102, 1, rectView));
                maskToCreateList.add(new MaskToCreate(103, 1, rectView));
                break;
            case 44:
                maskToCreateList.add(new MaskToCreate(108, 1, rectView));
                maskToCreateList.add(new MaskToCreate(105, 1, rectView));
                maskToCreateList.add(new MaskToCreate(106, 1, rectView));
                maskToCreateList.add(new MaskToCreate(107, 1, rectView));
                break;
            case 45:
                maskToCreateList.add(new MaskToCreate(111, 1, rectView));
                maskToCreateList.add(new MaskToCreate(109, 1, rectView));
                maskToCreateList.add(new MaskToCreate(110, 1, rectView));
                break;
            case 46:
                maskToCreateList.add(new MaskToCreate(114, 1, rectView));
                maskToCreateList.add(new MaskToCreate(113, 1, rectView));
                maskToCreateList.add(new MaskToCreate(112, 1, rectView));
                break;
        }
        // Delegates building to the private overload; the listeners pass through unchanged, and
        // rectView travels inside each MaskToCreate.
        return createMask(maskToCreateList,context,onMaskSelectListener, onChangeMaskPosition);
    }

    /**
     * Creates one mask view per entry, wired to the given listeners.
     */
    private static ArrayList<SelfiemojiMaskView> createMask(List<MaskToCreate> maskToCreateList, Context context,
                                                            SelfiemojiMaskView.OnMaskSelectListener onMaskSelectListener,
                                                            SelfiemojiMaskView.OnChangeMaskPosition onChangeMaskPosition) {
        // The list is presized to the entry count, so an empty entry list yields an empty result
        // without creating any view.
        ArrayList<SelfiemojiMaskView> masks = new ArrayList<>(maskToCreateList.size());
        for (MaskToCreate maskToCreate : maskToCreateList) {
            // Each view is built with the entry's mask type, then sized from the entry's rect,
            // given both listeners and finally its order. Every entry from the public method
            // carries the same Rect object.
            SelfiemojiMaskView mask = new SelfiemojiMaskView(context, maskToCreate.maskType);
            mask.setSize(maskToCreate.rect);
            mask.setOnMaskSelectListener(onMaskSelectListener);
            mask.setOnChangeMaskPosition(onChangeMaskPosition);
            mask.setOrder(maskToCreate.order);
            masks.add(mask);
        }
        return masks;
    }

    /**
     * Carrier pairing a mask type code and an order value with the rectangle to size the view to.
     * Its fields are private, but the enclosing factory reads them directly, which Java allows for
     * nested classes.
     */
    public static class MaskToCreate {
        private int maskType;
        private int order;
        private Rect rect;

        public MaskToCreate(int maskType, int order, Rect rect) {
            this.maskType = maskType;
            this.order = order;
            this.rect = rect;
        }
    }
}
