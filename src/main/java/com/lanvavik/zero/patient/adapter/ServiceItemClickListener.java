/*
 * Reacts to a tap on a doctor's service tile by choosing which dialog or screen to open, based on
 * the service id and the state given at construction. Only a service that is found and whose
 * isLock is "N" goes further. For id "1", the state picks one of four outcomes: a dialog priced
 * with unit_yuan and an activate button; a notice or a payment dialog, depending on the doctor's
 * hasDiagnosis flag; nothing; or a follow-service claim. Id "2" shows either a bought notice or a
 * points-priced dialog whose OK opens payment. Id "4" opens the scheduling screen, and any other
 * id does nothing.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.activity.AVDiagnosisScheduledActivity;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.widget.ServiceItemDialog;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

class ServiceItemClickListener implements OnItemClickListener2 {
    final DoctorProfileAdapterV2 profileAdapter;
    final DoctorServiceAdapter serviceAdapter;
    /**
     * Selects the behaviour for service id "1"; values other than 0 to 3 do nothing.
     */
    final int state;

    ServiceItemClickListener(DoctorProfileAdapterV2 profileAdapter, DoctorServiceAdapter serviceAdapter, int state) {
        this.profileAdapter = profileAdapter;
        this.serviceAdapter = serviceAdapter;
        this.state = state;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The service map is looked up by tile position. The same position also indexes
        // serviceIconEnable, so both must cover it.
        DoctorService service = (DoctorService) serviceAdapter.getServiceMap().get(position);
        // A null isLock also counts as locked, since only the exact value "N" passes.
        if (service == null || !"N".equals(service.isLock)) {
            return;
        }
        if ("1".equals(service.serviceId)) {
            switch (state) {
                case 0:
                    String servicePrice = service.servicePrice;
                    double price = 0;
                    // Empty, null or literal "null" prices become 0. Any other non-numeric text
                    // makes parseDouble throw NumberFormatException.
                    if (!TextUtils.isEmpty(servicePrice) && !"null".equals(servicePrice)) {
                        price = Double.parseDouble(servicePrice);
                    }
                    // Trims a zero fraction for display: "120.0" becomes "120". "120.00" does not
                    // end with ".0", so it falls to the second test and also becomes "120".
                    // "120.50" stays as it is.
                    if (servicePrice != null && servicePrice.endsWith(".0")) {
                        servicePrice = servicePrice.substring(0, servicePrice.length() - 2);
                    } else if (servicePrice != null && servicePrice.endsWith(".00")) {
                        servicePrice = servicePrice.substring(0, servicePrice.length() - 3);
                    }
                    ServiceItemDialog dialog = new ServiceItemDialog(profileAdapter.context);
                    dialog.show();
                    dialog.setFee(servicePrice, R.string.unit_yuan);
                    dialog.setIcon(profileAdapter.serviceIconEnable[position]);
                    dialog.setRightButtonText(R.string.activate);
                    dialog.setServiceName(service.serviceLabel);
                    dialog.setServiceDesc(profileAdapter.context.getString(R.string.gesp_service_desc));
                    dialog.setOnOkClickListener(new ScannerOkListener(this));
                    break;
                case 1:
                    // The start and end of the doctor's existing period are formatted only for the
                    // hasDiagnosis message.
                    long startMillis = DateParser.parseMillis(profileAdapter.doctor.startTime);
                    long endMillis = DateParser.parseMillis(profileAdapter.doctor.endTime);
                    String startDate = DateUtil.formatDate(startMillis);
                    String endDate = DateUtil.formatDate(endMillis);
                    long currentMillis = System.currentTimeMillis();
                    // When the doctor already has a diagnosis, the user gets a notice with the
                    // formatted period instead of a payment dialog.
                    if ("Y".equals(profileAdapter.doctor.hasDiagnosis)) {
                        TipsDialog dialog2 = new TipsDialog(profileAdapter.context);
                        dialog2.show();
                        dialog2.setRightButtonText(R.string.sure);
                        dialog2.setLeftButtonText(R.string.cancel);
                        dialog2.setTitle(R.string.tips_title);
                        dialog2.setMessage(profileAdapter.context.getString(R.string.has_diagnosis, startDate, endDate));
                        dialog2.setTextMessageColor(ContextCompat.getColor(profileAdapter.context, R.color.yellow));
                    } else {
                        servicePrice = service.servicePrice;
                        price = 0;
                        if (!TextUtils.isEmpty(servicePrice) && !"null".equals(servicePrice)) {
                            price = Double.parseDouble(servicePrice);
                        }
                        if (servicePrice != null && servicePrice.endsWith(".0")) {
                            servicePrice = servicePrice.substring(0, servicePrice.length() - 2);
                        } else if (servicePrice != null && servicePrice.endsWith(".00")) {
                            servicePrice = servicePrice.substring(0, servicePrice.length() - 3);
                        }
                        ServiceItemDialog dialog2 = new ServiceItemDialog(profileAdapter.context);
                        dialog2.show();
                        dialog2.setFee(servicePrice, R.string.unit_yuan);
                        dialog2.setIcon(profileAdapter.serviceIconEnable[position]);
                        dialog2.setServiceName(service.serviceLabel);
                        dialog2.setServiceDesc(profileAdapter.context.getString(R.string.utl_diagnosis_desc));
                        dialog2.setRightButtonBackgroud(R.drawable.yellow_round_bottom_right_selector);
                        // The parsed numeric price, not the trimmed display string, goes to the OK
                        // listener.
                        dialog2.setOnOkClickListener(new PayServiceOkListener(this, service, price));
                    }
                    break;
                case 2:
                    break;
                case 3:
                    // Claims directly, with no dialog shown first.
                    profileAdapter.claimFollowService(null, null);
                    break;
            }
        } else if ("2".equals(service.serviceId)) {
            // An isBuy of "1" means the service is already bought: only a notice is shown, with no
            // payment path.
            if ("1".equals(service.isBuy)) {
                TipsDialog dialog4 = new TipsDialog(profileAdapter.context);
                dialog4.show();
                dialog4.setLeftButtonText(R.string.cancel);
                dialog4.setRightButtonText(R.string.sure);
                dialog4.setMessageGravity(Gravity.CENTER);
                dialog4.setTitle(R.string.tips);
                dialog4.setMessage(R.string.bought_service_hint);
            } else {
                String servicePrice = service.servicePrice;
                double price = 0;
                if (!TextUtils.isEmpty(servicePrice) && !"null".equals(servicePrice)) {
                    price = Double.parseDouble(servicePrice);
                }
                if (servicePrice != null && servicePrice.endsWith(".0")) {
                    servicePrice = servicePrice.substring(0, servicePrice.length() - 2);
                } else if (servicePrice != null && servicePrice.endsWith(".00")) {
                    servicePrice = servicePrice.substring(0, servicePrice.length() - 3);
                }
                ServiceItemDialog dialog3 = new ServiceItemDialog(profileAdapter.context);
                dialog3.show();
                // Priced with unit_points here, unlike the unit_yuan pricing used for id "1".
                dialog3.setFee(servicePrice, R.string.unit_points);
                dialog3.setIcon(profileAdapter.serviceIconEnable[position]);
                dialog3.setServiceName(service.serviceLabel);
                dialog3.setServiceDesc(service.serviceContent);
                dialog3.setRightButtonBackgroud(R.drawable.yellow_round_bottom_right_selector);
                // The OK press opens PayServiceActivity with this service and the parsed price.
                dialog3.setOnOkClickListener(new PayServiceClickListener(this, service, price));
            }
        } else {
            if (service.serviceId.equals("4")) {
                // The service and doctor objects travel as intent extras to the scheduling screen.
                Intent intent = new Intent(profileAdapter.context, AVDiagnosisScheduledActivity.class);
                intent.putExtra("service", service);
                intent.putExtra("doctor", profileAdapter.doctor);
                profileAdapter.context.startActivity(intent);
            }
        }
    }
}
