/*
 * Response to a confirmed store switch, holding a StoreInfoRes under signResp and a StepRes under
 * waitCertificationResp; either stays null when the response omits it.
 */
package gaia.home.response;

public final class SureSwitchStoreRes {

  private StoreInfoRes signResp;

  private StepRes waitCertificationResp;

  public final StoreInfoRes getSignResp() {
    return signResp;
  }

  public final StepRes getWaitCertificationResp() {
    return waitCertificationResp;
  }

  public final void setSignResp(StoreInfoRes signResp) {
    this.signResp = signResp;
  }

  public final void setWaitCertificationResp(StepRes waitCertificationResp) {
    this.waitCertificationResp = waitCertificationResp;
  }
}
