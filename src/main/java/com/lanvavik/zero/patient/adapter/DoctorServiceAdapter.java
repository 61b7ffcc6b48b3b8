/*
 * Shows a fixed row of three doctor service tiles. Each tile pairs position-indexed icon and name
 * tables with the service looked up in serviceMap. Each constructor and setDoctorServices rebuild
 * serviceMap by walking the service list and giving each kept service the next position, so map
 * keys are row positions. onBindViewHolder picks icon, price text and background from the lock
 * flag and service id, and decorates the first tile's name from state and hasDiagnosis. showPrice
 * shows or hides both text views together.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorServiceAdapter extends RecyclerView.Adapter<DoctorServiceAdapter.ViewHolder> {

    public static final int DOCTOR_PROFILE = 1;
    public static final int DOCTOR_FAMILY = 2;

    int type;

    private List<DoctorService> doctorServices;
    /**
     * Keys run consecutively from 0 in list order. Example: services with ids 1, 3, 2, 4 give {0:
     * service 1, 1: service 2, 2: service 4}.
     */
    private Map<Integer, DoctorService> serviceMap = new HashMap<>();
    Context context;
    OnItemClickListener2 itemClickedListener;
    private boolean showPrice;
    /**
     * -1 means no state was supplied; in that case the first tile shows its plain name.
     */
    private int state = -1;
    private String hasDiagnosis;

    public DoctorServiceAdapter(Context context, List<DoctorService> doctorServices, boolean showPrice) {
        this.context = context;
        this.doctorServices = doctorServices;
        this.showPrice = showPrice;
        // the service with id "3" is left out
        if (doctorServices != null) {
            int index = 0;
            for (DoctorService service : doctorServices) {
                if (service.serviceId.equals("3"))
                    continue;
                serviceMap.put(index, service);
                index++;
            }
        }
    }

    public DoctorServiceAdapter(Context context, List<DoctorService> doctorServices, boolean showPrice, int state, String hasDiagnosis) {
        this.context = context;
        this.doctorServices = doctorServices;
        this.showPrice = showPrice;
        this.state = state;
        this.hasDiagnosis = hasDiagnosis;
        // the service with id "3" is left out
        if (doctorServices != null) {
            int index = 0;
            for (DoctorService service : doctorServices) {
                if (service.serviceId.equals("3"))
                    continue;
                serviceMap.put(index, service);
                index++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the serviceName table, so there are always three rows whatever the
        // map holds. A row with no map entry is bound blank.
        return serviceName.length;
    }

    public void setDoctorServices(List<DoctorService> doctorServices) {
        this.doctorServices = doctorServices;
        // With a null list the previous map is kept, but the rebind below still runs.
        if (doctorServices != null) {
            serviceMap.clear();
            // the service with id "3" is left out
            int index = 0;
            for (DoctorService service : doctorServices) {
                if (service.serviceId.equals("3"))
                    continue;
                serviceMap.put(index, service);
                index++;
            }
        }
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_doctor_service_item, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickedListener(OnItemClickListener2 itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    /**
     * Sets the two values read for the first tile's name, then rebinds every row.
     */
    public void setState(int state, String hasDiagnosis) {
        this.state = state;
        this.hasDiagnosis = hasDiagnosis;
        notifyDataSetChanged();
    }

    /**
     * The three tables are parallel and indexed by row position, so entry i of each belongs to
     * tile i. onBindViewHolder reads them directly with the adapter position.
     */
    private int[] serviceIconNormal = new int[]{
            2131558485,
            2131558479,
            2131558504
    };

    private int[] serviceIconEnable = new int[]{
            2131558487,
            2131558480,
            2131558503
    };

    private int[] serviceName = new int[]{
            2131690128,
            2131690127,
            2131690130,

    };

    /**
     * Returns the service shown at a row position, or null for a row without one.
     */
    public DoctorService getService(int index) {
        return serviceMap.get(index);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final DoctorService doctorService = serviceMap.get(position);
        if (showPrice) {
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvName.setVisibility(View.GONE);
        }

        if (doctorService != null) {
            // A locked service gets the normal icon plus a fixed text and background. Only
            // unlocked services show a price.
            if ("Y".equals(doctorService.isLock)) {
                viewHolder.ivIcon.setImageResource(serviceIconNormal[position]);
                viewHolder.tvPrice.setText(2131690599);
                viewHolder.tvPrice.setBackgroundResource(2131558506);
            } else {
                viewHolder.ivIcon.setImageResource(serviceIconEnable[position]);
                viewHolder.tvPrice.setBackgroundResource(2131558507);
                String servPrice = doctorService.servicePrice;
                if ("1".equals(doctorService.serviceId)) {
                    viewHolder.tvPrice.setText("￥" + context.getString(2131691558, doctorService.servicePrice));
                } else if ("2".equals(doctorService.serviceId)) {
                    // An empty price, the text "null", or a price that parses to zero all show the
                    // same fixed text. Otherwise the price goes into a format string after the
                    // currency sign. Float.parseFloat throws NumberFormatException for any other
                    // non-numeric text.
                    if (TextUtils.isEmpty(servPrice) || "null".equals(servPrice)) {
                        viewHolder.tvPrice.setText(2131690215);
                    } else {
                        if (Float.parseFloat(doctorService.servicePrice) == 0) {
                            viewHolder.tvPrice.setText(2131690215);
                        } else {
                            viewHolder.tvPrice.setText("￥" + context.getString(2131690216, doctorService.servicePrice));
                        }
                    }
                } else if ("4".equals(doctorService.serviceId)) {
                    if (TextUtils.isEmpty(servPrice) || "null".equals(servPrice)) {
                        viewHolder.tvPrice.setText(2131690215);
                    } else {
                        if (Float.parseFloat(doctorService.servicePrice) == 0) {
                            viewHolder.tvPrice.setText(2131690215);
                        } else {
                            viewHolder.tvPrice.setText("￥" + context.getString(2131690536, doctorService.servicePrice));
                        }
                    }
                }
            }
        } else {
            // Clearing the icon, text and background keeps a recycled row from showing the
            // previous service.
            viewHolder.ivIcon.setImageDrawable(null);
            viewHolder.tvPrice.setText("");
            viewHolder.tvPrice.setBackgroundResource(0);
        }
        // Only the first tile depends on state. State 1 with hasDiagnosis "Y" gets one
        // parenthesised suffix, and any other supplied state gets the other. Both suffixes are
        // rendered by Html.fromHtml in colour #FB8721.
        if (position == 0) {
            if (state == -1) {
                viewHolder.tvName.setText(serviceName[position]);
            } else if (1 == state && "Y".equals(hasDiagnosis)) {
                viewHolder.tvName.setText((Html.fromHtml(context.getString(serviceName[position]) + "(<font color='#FB8721'>有效</font>)")));
            } else {
                viewHolder.tvName.setText(Html.fromHtml(context.getString(serviceName[position]) + "(<font color='#FB8721'>无效</font>)"));
            }
        } else {
            viewHolder.tvName.setText(serviceName[position]);
        }
        // The listener receives the bound service, which is null for a row without a map entry.
        viewHolder.itemView.setOnClickListener(new DoctorServiceClickListener(this, doctorService, viewHolder));
    }

    /**
     * Returns the adapter's own map rather than a copy, so changes by the caller alter what is
     * bound.
     */
    public Map<Integer, DoctorService> getServiceMap() {
        return serviceMap;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_price)
        TextView tvPrice;


        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

}
