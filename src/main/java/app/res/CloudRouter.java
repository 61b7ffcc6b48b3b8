/*
 * Registers a component named "cloud" that turns an incoming call into the start of one of four
 * activities, picked by the String that cc.e() returns. onCall takes the Context from the call and
 * builds the Intent, copying call parameters into extras. It adds FLAG_ACTIVITY_NEW_TASK when the
 * Context is not an Activity, then starts the activity. Whatever the action, it then calls CC.a
 * with cc.g() and CCResult.f() and returns false.
 */
package app.res;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lanvavik.zero.cloud.biz.mycloud.CloudPatientListActivity;
import com.lanvavik.zero.cloud.biz.mycloud.detail.CloudPatientDetailActivity;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.RYDiaRecordActivity;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.RYDiaRecordDetailActivity;

public class CloudRouter implements IComponent {

    @Override
    public String getName() {
        return "cloud";
    }

    @Override
    public boolean onCall(CC cc) {

        Context context = cc.j();

        // A switch on a String throws NullPointerException if cc.e() returns null. An action that
        // matches no case starts nothing but still reaches the call after the switch.
        switch (cc.e()) {
            case "myCloud": {
                Intent intent = new Intent(cc.j(), CloudPatientListActivity.class);
                if (!(context instanceof Activity)) {
                    // 外部的Activity并没有在任务栈里，需要加新任务栈标识
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
            case "patientDetail": {
                // The cast unboxes through Integer. A missing parameter (null) throws
                // NullPointerException and a non-Integer value throws ClassCastException, both
                // before any Intent is built.
                int patientId = (int) cc.b("patientId");
                Intent intent = new Intent(cc.j(), CloudPatientDetailActivity.class);
                intent.putExtra("patientId", patientId);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
            case "patientDiagnosis": {
                // A String cast lets null through, so a missing card number reaches the activity
                // as a null extra rather than failing here.
                String patientCardNo = (String) cc.b("patientCardNo");
                Intent intent = new Intent(cc.j(), RYDiaRecordActivity.class);
                intent.putExtra("patientCardNo", patientCardNo);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
            case "patientDiagnosisDetail": {
                String caseId = (String) cc.b("caseId");
                String caseName = (String) cc.b("caseName");
                String patientCardNo = (String) cc.b("patientCardNo");
                Intent intent = new Intent(cc.j(), RYDiaRecordDetailActivity.class);
                // The extra keys differ from the parameter names (caseId becomes "id", caseName
                // "name", patientCardNo "cardNo"), so the receiving side must read these keys.
                intent.putExtra("id", caseId);
                intent.putExtra("name", caseName);
                intent.putExtra("cardNo", patientCardNo);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
        }

        // Runs for every action, unmatched ones included, and onCall then returns false on every
        // path.
        CC.a(cc.g(), CCResult.f());

        return false;
    }

}
