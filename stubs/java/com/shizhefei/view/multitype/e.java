// Stand-in for MultiTypeView's adapter, which the code names by its obfuscated name
// com.shizhefei.view.multitype.e: the MultiType adapter stand-in with the binders of a factory b.
package com.shizhefei.view.multitype;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class e<T> extends MultiTypeAdapter {

    public e(List<T> items, b factory) {
        super(items);
        factory.registerInto(this);
    }

    /** Shows the given items: with refresh they replace the current ones, else they are appended. */
    @SuppressWarnings("unchecked")
    public void a(List<T> items, boolean refresh) {
        if (refresh) {
            setItems(items);
        } else if (items != getItems()) {
            ((List<T>) getItems()).addAll(items);
        }
        notifyDataSetChanged();
    }
}
