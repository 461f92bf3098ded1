// Stand-in for MultiType (me.drakeet.multitype.MultiTypeAdapter): a RecyclerView adapter that
// hands each item to the binder registered for its class (the exact class first, else the first
// registered superclass or interface).
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
    private List<?> items;

    public MultiTypeAdapter(@NonNull List<?> items) {
        this.items = items;
    }

    /** A class registered again replaces its earlier binder. */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
    }

    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    @NonNull
    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = items.get(position).getClass();
        int index = classes.indexOf(itemClass);
        for (int i = 0; index < 0 && i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(itemClass)) {
                index = i;
            }
        }
        if (index < 0) {
            // The library throws its own BinderNotFoundException here; this stub throws
            // IllegalStateException instead, so a catch written for the library's type won't match
            // it.
            throw new IllegalStateException("No ItemViewBinder registered for " + itemClass.getName());
        }
        return index;
    }

    @SuppressWarnings("unchecked")
    private ItemViewBinder<Object, RecyclerView.ViewHolder> binderAt(int viewType) {
        return (ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binderAt(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        binderAt(holder.getItemViewType()).onBindViewHolder(holder, items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        binderAt(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        binderAt(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }
}
