/*
 * Submits the second entry step for a store. getBody copies StepTwoActivity's form inputs into its
 * stepTwo object while checking them, onSuccess either moves on or closes the screen, and onError
 * shows the server's message as a toast. The body reflects whatever the views hold at the moment
 * getBody is called.
 */
package gaia.home.activity.entry;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import gaia.home.response.StepRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.CommonUtils;

final class StepTwoRequest2 implements RequestCallback {
    private StepTwoActivity activity;

    StepTwoRequest2(StepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/store/enteringStepTwo";
    }

    @Override
    public final void onSuccess(Object res) {
        // When examine is set, the flow continues to StepThreeActivity with the same current,
        // storeId, create and examine values; otherwise the screen just closes.
        if (activity.examine) {
            StepThreeActivity.start(activity.current, activity.storeId, activity.create, activity.examine);
        } else {
            activity.finish();
        }
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    // Validates the form; every failure is reported through an IllegalStateException
    @Override
    public final Object getBody() {
        // Fields are written into activity.stepTwo as they are read, so a failed check leaves the
        // earlier fields already updated.
        activity.stepTwo.storeId = activity.storeId;
        activity.stepTwo.contact = activity.nameInput.getText();
        if (TextUtils.isEmpty(activity.stepTwo.contact)) {
            throw new IllegalStateException("请输入实际经营者姓名");
        }
        // For example, a filled name with a blank mobile stops here: contact is already stored,
        // but phone and cardNo have not been read yet.
        activity.stepTwo.mobile = activity.mobileInput.getText();
        if (TextUtils.isEmpty(activity.stepTwo.mobile)) {
            throw new IllegalStateException("请输入实际经营者手机号码");
        }
        // A non-empty mobile is then passed to CommonUtils.checkPhoneNumber; any exception it
        // throws is replaced by a message asking for a correct number.
        try {
            // throws when the number is not valid
            CommonUtils.checkPhoneNumber(activity.stepTwo.mobile);
        } catch (Exception ignored) {
            throw new IllegalStateException("请输入正确的实际经营者手机号码");
        }
        // The fixed phone, backup phone and email are optional and are copied without checks.
        activity.stepTwo.phone = activity.fixedPhoneInput.getText();
        activity.stepTwo.backupPhone = activity.backupPhoneInput.getText();
        activity.stepTwo.email = activity.emailInput.getText();
        activity.stepTwo.cardNo = activity.cardNoInput.getText();
        // The ID number must be non-empty and must pass CommonUtils.isIdCard; each of the two
        // checks has its own message.
        if (TextUtils.isEmpty(activity.stepTwo.cardNo)) {
            throw new IllegalStateException("请输入实际经营者身份证号码");
        }
        if (!CommonUtils.isIdCard(activity.stepTwo.cardNo)) {
            throw new IllegalStateException("实际经营者身份证号格式错误");
        }
        // Both ID card photos are required; the other pictures stored below are not checked.
        if (activity.idCardPicture.getValue().isEmpty()) {
            throw new IllegalStateException("请上传身份证正面照片");
        }
        if (activity.reverseCardPicture.getValue().isEmpty()) {
            throw new IllegalStateException("请上传身份证反面照片");
        }
        // The license, legal person and owner phone fields are optional. The second ID number is
        // checked only when it is filled in, so a blank value passes.
        activity.stepTwo.licenseNo = activity.licenseNoInput.getText();
        activity.stepTwo.legalPerson = activity.legalPersonInput.getText();
        activity.stepTwo.ownerPhone = activity.ownerPhoneInput.getText();
        activity.stepTwo.cardNo2 = activity.cardNo2Input.getText();
        if (!TextUtils.isEmpty(activity.stepTwo.cardNo2) && !CommonUtils.isIdCard(activity.stepTwo.cardNo2)) {
            throw new IllegalStateException("法定代表身份证号格式错误");
        }
        activity.stepTwo.note = activity.noteInput.getText();
        // The existing map is reused when present; clearing it keeps keys from an earlier attempt
        // from lingering.
        if (activity.stepTwo.pictures == null) {
            activity.stepTwo.pictures = new ArrayMap<>();
        }
        activity.stepTwo.pictures.clear();
        // Eleven picture slots are stored under fixed keys, each holding the picture's current
        // value, so every key is sent even when its picture is empty.
        activity.stepTwo.pictures.put("idcard", activity.idCardPicture.getValue());
        activity.stepTwo.pictures.put("reverseCard", activity.reverseCardPicture.getValue());
        activity.stepTwo.pictures.put("license", activity.licensePicture.getValue());
        activity.stepTwo.pictures.put("houseCard", activity.housePicture.getValue());
        activity.stepTwo.pictures.put("lease", activity.leasePicture.getValue());
        activity.stepTwo.pictures.put("idcard2", activity.idCard2Picture.getValue());
        activity.stepTwo.pictures.put("reverseCard2", activity.reverseCard2Picture.getValue());
        activity.stepTwo.pictures.put("accredit", activity.accreditPicture.getValue());
        activity.stepTwo.pictures.put("credit", activity.creditPicture.getValue());
        activity.stepTwo.pictures.put("assets", activity.assetsPicture.getValue());
        activity.stepTwo.pictures.put("business", activity.businessFlowPicture.getValue());
        return activity.stepTwo;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }

    @Override
    public final Class<StepRes> getResponseType() {
        return StepRes.class;
    }
}
