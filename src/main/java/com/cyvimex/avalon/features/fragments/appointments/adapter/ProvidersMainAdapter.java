/*
 * Shows appointment filter choices as up to three collapsible sections, Location, Provider and
 * Resource, chosen by row position. Each section holds a nested ProvidersAdapter over that
 * section's list from itemsMap. This adapter passes itself to every nested adapter as listener, so
 * child clicks flow through onItemClick to the caller's listener. A select-all label in each
 * section marks that section's models selected or unselected, keeps a comma-separated id string in
 * mSelectAll shared by all sections, and reports it with id -2. Tapping a section header expands
 * or collapses its children.
 */
package com.cyvimex.avalon.features.fragments.appointments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.AppointmentFiltersModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProvidersMainAdapter extends RecyclerView.Adapter<ProvidersMainViewHolder> implements
    OnItemClickListener {

  private ProvidersMainViewHolder mViewHolder;
  private final Context context;
  /**
   * Keyed by the section names that getHashKeys returns; itemsMap.get yields null for a key the
   * map lacks.
   */
  private final HashMap<String, ArrayList<AppointmentFiltersModel>> itemsMap;
  private OnItemClickListener onItemClickListener;
  private GetProviderResourceListByLocationIdResult providerResource;
  private GetLocationResult locationResult;
  /**
   * Comma-terminated id string, built up by select-all and trimmed by unselect-all; it starts
   * empty, so a first select-all over Location ids 3 and 4 gives "3,4,".
   */
  private String mSelectAll;


  public ProvidersMainAdapter(Context context,
      HashMap<String, ArrayList<AppointmentFiltersModel>> itemsMap,
      OnItemClickListener onItemClickListener,
      GetProviderResourceListByLocationIdResult providerResource,
      GetLocationResult locationResult) {
    this.context = context;
    this.itemsMap = itemsMap;
    this.onItemClickListener = onItemClickListener;
    this.providerResource = providerResource;
    this.locationResult = locationResult;
    mSelectAll = "";
  }

  @Override
  public int getItemCount() {
    // Row count equals the map size, while getHashKeys names only positions 0 to 2; a fourth entry
    // would bind as the section with key "".
    return itemsMap.size();
  }

  @Override
  public void onItemClick(int id, View view, Object any) {
    // Nested ProvidersAdapter instances report their item clicks here; id, view and payload pass
    // to the caller's listener unchanged.
    onItemClickListener.onItemClick(id, view, any);
  }

  @Override
  public void onBindViewHolder(@NonNull ProvidersMainViewHolder holder, int position) {
    mViewHolder = holder;
    setSpaceOnTop(holder, position);
    holder.getTvName().setText(getHashKeys(position));
    // The Provider row shows the provider subtitle only when providerResource is itself of type
    // Provider; otherwise the subtitle's visibility is left as the holder had it.
    if (getHashKeys(position).equals("Provider") && "Provider"
        .equals(providerResource.getType())) {
      holder.getTvSubTitle().setVisibility(View.VISIBLE);
      holder.getTvSubTitle().setText(providerResource.getSubTitle());
    }
    // The Resource row always shows a subtitle: the generic select prompt when a Provider is
    // chosen, the resource subtitle when a Resource is; any other type keeps the previous text.
    if (getHashKeys(position).equals("Resource")) {
      holder.getTvSubTitle().setVisibility(View.VISIBLE);
      if ("Provider".equals(providerResource.getType())) {
        holder.getTvSubTitle().setText(context.getResources().getString(R.string.title_select));
      } else if ("Resource".equals(providerResource.getType())) {
        holder.getTvSubTitle().setText(providerResource.getSubTitle());
      }
    }
    if (getHashKeys(position).equals("Location")) {
      holder.getTvSubTitle().setVisibility(View.VISIBLE);
      holder.getTvSubTitle().setText(locationResult.getSubTitle());
    }
    // A fresh layout manager and nested adapter are made on every bind, so the child list always
    // reflects this position's models with this adapter as its listener.
    holder.getRvChildItems().setLayoutManager(new LinearLayoutManager(context));
    ProvidersAdapter providersAdapter = new ProvidersAdapter(context,
        itemsMap.get(getHashKeys(position)), this, providerResource,
        providerResource, locationResult, true);
    holder.getRvChildItems().setAdapter(providersAdapter);
    // Listeners are reattached on each bind so their lambdas capture the current holder, position
    // and nested adapter.
    registerListener(holder, position, providersAdapter);
  }

  @NonNull
  @Override
  public ProvidersMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.layout_provider_main_adapter, parent, false);
    return new ProvidersMainViewHolder(view);
  }

  /**
   * Maps a row position to its section key; positions past 2 give "", which matches none of the
   * subtitle checks.
   */
  private String getHashKeys(int position) {
    switch (position) {
      case 0:
        return "Location";
      case 1:
        return "Provider";
      case 2:
        return "Resource";
      default:
        return "";
    }
  }

  private void registerListener(ProvidersMainViewHolder holder, int position,
      ProvidersAdapter providersAdapter) {
    // Select state is read from the label's own text, so the label doubles as the toggle flag;
    // text matching neither string makes a tap do nothing.
    holder.getTvSelectAll().setOnClickListener(v -> {
      if (holder.getTvSelectAll().getText()
          .equals(context.getResources().getString(R.string.title_select_all))) {
        holder.getTvSelectAll()
            .setText(context.getResources().getString(R.string.title_unselect_all));
        if (itemsMap != null) {
          ArrayList<AppointmentFiltersModel> mItems = itemsMap.get(getHashKeys(position));
          if (mItems != null) {
            for (AppointmentFiltersModel valueItem : mItems) {
              // Items with a null type are skipped, and types other than the three section names
              // are ignored, so they add no id and keep their selected flag.
              String type = valueItem.getType();
              if (type == null) {
                continue;
              }
              switch (type) {
                case "Resource":
                case "Provider":
                  valueItem.setSelected(true);
                  // Ids are appended with a trailing comma; providers 5 and 9 give "5,9,".
                  // mSelectAll is shared by all sections; unselect-all removes only its own ids.
                  // Select-all in two sections therefore concatenates both id lists.
                  mSelectAll =
                      mSelectAll + valueItem.getProviderId() + ",";
                  break;
                case "Location":
                  valueItem.setSelected(true);
                  mSelectAll = mSelectAll + valueItem.getId() + ",";
                  break;
                default:
                  break;
              }
            }
          }
        }
        // Rebinds the nested rows so their new selected flags show.
        providersAdapter.notifyDataSetChanged();
        // Id -2 marks a select-all change rather than an item position; the payload is the whole
        // shared id string, not only this section's ids.
        onItemClickListener.onItemClick(-2, holder.getTvSelectAll(), mSelectAll);
      } else if (holder.getTvSelectAll().getText()
          .equals(context.getResources().getString(R.string.title_unselect_all))) {
        holder.getTvSelectAll()
            .setText(context.getResources().getString(R.string.title_select_all));
        if (itemsMap != null) {
          ArrayList<AppointmentFiltersModel> mItems = itemsMap.get(getHashKeys(position));
          if (mItems != null) {
            // Every item is unselected whatever its type, but only Location, Resource and Provider
            // items have an id removed from mSelectAll.
            for (AppointmentFiltersModel valueItem : mItems) {
              valueItem.setSelected(false);
              String type = valueItem.getType();
              if ("Location".equals(type)) {
                mSelectAll = removeId(mSelectAll, String.valueOf(valueItem.getId()));
              } else if ("Resource".equals(type) || "Provider".equals(type)) {
                mSelectAll = removeId(mSelectAll, String.valueOf(valueItem.getProviderId()));
              }
            }
          }
        }
        providersAdapter.notifyDataSetChanged();
        // After unselect-all the payload holds the ids still selected in other sections.
        onItemClickListener.onItemClick(-2, holder.getTvSelectAll(), mSelectAll);
      }
    });
    // Tapping the section row toggles its child container and swaps the arrow icon to match.
    holder.itemView.setOnClickListener(v -> {
      if (holder.getClChildViews().getVisibility() == View.VISIBLE) {
        holder.getClChildViews().setVisibility(View.GONE);
        holder.getIvDownArrow().setImageResource(R.drawable.ic_down);
      } else {
        holder.getClChildViews().setVisibility(View.VISIBLE);
        holder.getIvDownArrow().setImageResource(R.drawable.ic_up);
      }
    });
  }

  /**
   * Removes the first "id," token that starts the string or follows a comma, so removing 5 from
   * "15,5," yields "15," and leaves 15 intact.
   */
  private static String removeId(String ids, String id) {
    String token = id + ",";
    if (ids.startsWith(token)) {
      return ids.substring(token.length());
    }
    // Trace: ids "5,9," and id 9 give token "9,"; the index of ",9," is 1, and the result is "5,"
    // plus an empty tail, so "5,". An absent id returns ids unchanged.
    int index = ids.indexOf("," + token);
    return index < 0 ? ids
        : ids.substring(0, index + 1) + ids.substring(index + 1 + token.length());
  }

  /**
   * Only the first section gets the top spacer.
   */
  private void setSpaceOnTop(ProvidersMainViewHolder holder, int position) {
    if (position == 0) {
      holder.getViewSpace().setVisibility(View.VISIBLE);
    } else {
      holder.getViewSpace().setVisibility(View.GONE);
    }
  }
}
