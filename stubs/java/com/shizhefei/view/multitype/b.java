// Stand-in for MultiTypeView's item binder factory, which the code names by its obfuscated name
// com.shizhefei.view.multitype.b. a(class, binder) registers a binder for an item class; View
// items are always shown as they are, and with a FragmentManager FragmentData items show their
// fragment.
package com.shizhefei.view.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.view.multitype.provider.FragmentData;
import com.shizhefei.view.multitype.provider.FragmentDataBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class b {
    private final FragmentManager fragmentManager;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();

    public b() {
        this(null);
    }

    public b(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public <T> void a(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        classes.add(clazz);
        binders.add(binder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void registerInto(MultiTypeAdapter adapter) {
        adapter.register(View.class, new ViewBinder());
        if (fragmentManager != null) {
            adapter.register(FragmentData.class, new FragmentDataBinder(fragmentManager));
        }
        for (int i = 0; i < classes.size(); i++) {
            adapter.register((Class) classes.get(i), (ItemViewBinder) binders.get(i));
        }
    }

    /** Shows a View item itself, moved into the row's container. */
    static final class ViewBinder extends ItemViewBinder<View, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull View item) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (item.getParent() == container) {
                return;
            }
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            container.removeAllViews();
            container.addView(item);
        }
    }
}
