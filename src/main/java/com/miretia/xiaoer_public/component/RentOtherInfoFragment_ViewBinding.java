/*
 * Binds RentOtherInfoFragment's annotated view fields to the views of its inflated layout, and
 * clears them again. ButterKnife.bind in the fragment's onCreateView builds an instance of this
 * class. Its constructor looks up each of the 33 ids under the given root and assigns the matching
 * field. The fragment keeps the instance as its Unbinder and calls unbind from onDestroyView,
 * which sets all of those fields back to null; an instance can be unbound only once.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class RentOtherInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; null marks an instance already
   * unbound.
   */
  private RentOtherInfoFragment target;

  /**
   * Each lookup searches the tree under source for the id, and requires the view both to exist and
   * to be of the given class, throwing otherwise. The quoted field name only labels that error. A
   * layout change that removes or retypes any of these views therefore makes binding fail when the
   * fragment's view is created.
   */
  public RentOtherInfoFragment_ViewBinding(RentOtherInfoFragment target, View source) {
    this.target = target;

    // Service introduction text and its container come first; the security container holds the
    // four service blocks bound below.
    target.tvRentOtherInfoService = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_service, "field 'tvRentOtherInfoService'", TextView.class);
    target.llRentOtherInfoService = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_service, "field 'llRentOtherInfoService'", LinearLayout.class);
    target.tvRentOtherInfoWeAre = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_we_are, "field 'tvRentOtherInfoWeAre'", TextView.class);
    target.tvRentOtherInfoCommitment = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_commitment, "field 'tvRentOtherInfoCommitment'", TextView.class);
    target.llRentOtherInfoSecurity = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_security, "field 'llRentOtherInfoSecurity'", LinearLayout.class);
    target.llRentOtherInfoWeAre = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_we_are, "field 'llRentOtherInfoWeAre'", RelativeLayout.class);
    target.llRentOtherInfoCommitment = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_commitment, "field 'llRentOtherInfoCommitment'", RelativeLayout.class);
    target.tvRentOtherInfoAdvice = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_advice, "field 'tvRentOtherInfoAdvice'", TextView.class);
    target.llRentOtherInfoAdvice = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_advice, "field 'llRentOtherInfoAdvice'", RelativeLayout.class);
    target.tvRentOtherInfoProcess = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_process, "field 'tvRentOtherInfoProcess'", TextView.class);
    target.llRentOtherInfoProcess = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_process, "field 'llRentOtherInfoProcess'", RelativeLayout.class);
    // Expand row, label and arrow for the service introduction, then the same trio for the service
    // blocks.
    target.checkAllService = Utils.findRequiredViewAsType(source, R.id.expand_check_all_ll_service, "field 'checkAllService'", LinearLayout.class);
    target.tvMoreService = Utils.findRequiredViewAsType(source, R.id.tv_more_service, "field 'tvMoreService'", TextView.class);
    target.ivTopService = Utils.findRequiredViewAsType(source, R.id.iv_top_service, "field 'ivTopService'", ImageView.class);
    target.checkAllSafe = Utils.findRequiredViewAsType(source, R.id.expand_check_all_ll_safe, "field 'checkAllSafe'", LinearLayout.class);
    target.tvMoreSafe = Utils.findRequiredViewAsType(source, R.id.tv_more_safe, "field 'tvMoreSafe'", TextView.class);
    target.ivTopSafe = Utils.findRequiredViewAsType(source, R.id.iv_top_safe, "field 'ivTopSafe'", ImageView.class);
    // Facility container, followed by six container and text pairs from traffic to other.
    target.llRentOtherInfoStyle = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_style, "field 'llRentOtherInfoStyle'", LinearLayout.class);
    target.llRentOtherInfoTraffic = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_traffic, "field 'llRentOtherInfoTraffic'", RelativeLayout.class);
    target.tvRentOtherInfoTraffic = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_traffic, "field 'tvRentOtherInfoTraffic'", TextView.class);
    target.llRentOtherInfoSchool = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_school, "field 'llRentOtherInfoSchool'", RelativeLayout.class);
    target.tvRentOtherInfoSchool = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_school, "field 'tvRentOtherInfoSchool'", TextView.class);
    target.llRentOtherInfoShops = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_shops, "field 'llRentOtherInfoShops'", RelativeLayout.class);
    target.tvRentOtherInfoShops = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_shops, "field 'tvRentOtherInfoShops'", TextView.class);
    target.llRentOtherInfoMedical = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_medical, "field 'llRentOtherInfoMedical'", RelativeLayout.class);
    target.tvRentOtherInfoMedical = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_medical, "field 'tvRentOtherInfoMedical'", TextView.class);
    target.llRentOtherInfoBank = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_bank, "field 'llRentOtherInfoBank'", RelativeLayout.class);
    target.tvRentOtherInfoBank = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_bank, "field 'tvRentOtherInfoBank'", TextView.class);
    target.llRentOtherInfoOther = Utils.findRequiredViewAsType(source, R.id.ll_rent_other_info_other, "field 'llRentOtherInfoOther'", RelativeLayout.class);
    target.tvRentOtherInfoOther = Utils.findRequiredViewAsType(source, R.id.tv_rent_other_info_other, "field 'tvRentOtherInfoOther'", TextView.class);
    // Expand row, label and arrow for the facility blocks, used by the type "2" branch of
    // startView.
    target.checkAllLinear = Utils.findRequiredViewAsType(source, R.id.expand_check_all_ll, "field 'checkAllLinear'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    RentOtherInfoFragment target = this.target;
    // Because target is cleared before the fields, a second call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order.
    target.tvRentOtherInfoService = null;
    target.llRentOtherInfoService = null;
    target.tvRentOtherInfoWeAre = null;
    target.tvRentOtherInfoCommitment = null;
    target.llRentOtherInfoSecurity = null;
    target.llRentOtherInfoWeAre = null;
    target.llRentOtherInfoCommitment = null;
    target.tvRentOtherInfoAdvice = null;
    target.llRentOtherInfoAdvice = null;
    target.tvRentOtherInfoProcess = null;
    target.llRentOtherInfoProcess = null;
    target.checkAllService = null;
    target.tvMoreService = null;
    target.ivTopService = null;
    target.checkAllSafe = null;
    target.tvMoreSafe = null;
    target.ivTopSafe = null;
    target.llRentOtherInfoStyle = null;
    target.llRentOtherInfoTraffic = null;
    target.tvRentOtherInfoTraffic = null;
    target.llRentOtherInfoSchool = null;
    target.tvRentOtherInfoSchool = null;
    target.llRentOtherInfoShops = null;
    target.tvRentOtherInfoShops = null;
    target.llRentOtherInfoMedical = null;
    target.tvRentOtherInfoMedical = null;
    target.llRentOtherInfoBank = null;
    target.tvRentOtherInfoBank = null;
    target.llRentOtherInfoOther = null;
    target.tvRentOtherInfoOther = null;
    target.checkAllLinear = null;
    target.tvMore = null;
    target.ivTop = null;
  }
}
