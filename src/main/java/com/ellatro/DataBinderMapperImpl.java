/*
 * Resolves an app layout resource id to the binding class that should wrap an inflated root. The
 * static block turns each R.layout id into a small local id. getDataBinder switches on that local
 * id and checks the root view's tag before constructing the matching BindingImpl. getLayoutId goes
 * the other way, from a tag to an R.layout id, and convertBrIdToString names binding variable ids.
 * Ids this mapper does not hold give null or 0. collectDependencies supplies the mappers that bind
 * the library modules' layouts.
 */
package com.ellatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.databinding.ActivityAboutBindingImpl;
import com.ellatro.databinding.ActivityTipsContentBindingImpl;
import com.ellatro.databinding.DialogChooseBindingImpl;
import com.ellatro.databinding.DialogComplaintBindingImpl;
import com.ellatro.databinding.DialogDisclosureBindingImpl;
import com.ellatro.databinding.DialogDistributeBonusBindingImpl;
import com.ellatro.databinding.DialogIndustryContentBindingImpl;
import com.ellatro.databinding.DialogReleaseBindingImpl;
import com.ellatro.databinding.DialogRewardBindingImpl;
import com.ellatro.databinding.DialogSelectTimeBindingImpl;
import com.ellatro.databinding.DialogTipsBindingImpl;
import com.ellatro.databinding.FragmentProductBindingImpl;
import com.ellatro.databinding.FragmentRecycleBindingImpl;
import com.ellatro.databinding.ShareViewLayoutBindingImpl;
import com.ellatro.databinding.ViewItemActionTabBindingImpl;
import com.ellatro.databinding.ViewItemDisclosureBindingImpl;
import com.ellatro.databinding.ViewItemLinkBindingImpl;
import com.ellatro.databinding.ViewItemSearchHistoryBindingImpl;
import com.ellatro.databinding.ViewItemSearchLabelBindingImpl;
import com.ellatro.databinding.ViewItemSearchLabelGridBindingImpl;
import com.ellatro.databinding.ViewItemAiFlowTabBindingImpl;
import com.ellatro.databinding.ViewItemTextBindingImpl;
import com.ellatro.databinding.ViewCommentImageBindingImpl;
import com.ellatro.databinding.ViewItemTimelineBindingImpl;
import com.ellatro.databinding.ViewItemTimelineEventBindingImpl;
import com.ellatro.databinding.PopupDealBindingImpl;
import com.ellatro.databinding.PopupFilterCommunityTypeBindingImpl;
import com.ellatro.databinding.PopupSortCommunityBindingImpl;
import com.ellatro.databinding.ActivityActionCommentBindingImpl;
import com.ellatro.databinding.ActivityAddProductBindingImpl;
import com.ellatro.databinding.ActivityAddTimelineBindingImpl;
import com.ellatro.databinding.ActivityAiIndustryDetailBindingImpl;
import com.ellatro.databinding.ActivityAnnouncementBindingImpl;
import com.ellatro.databinding.ActivityCancellationBindingImpl;
import com.ellatro.databinding.ActivityChangeTextSizeBindingImpl;
import com.ellatro.databinding.ActivityCityChooseBindingImpl;
import com.ellatro.databinding.ActivityDraftBoxBindingImpl;
import com.ellatro.databinding.ActivityEditGanderBindingImpl;
import com.ellatro.databinding.ActivityEditInfoBindingImpl;
import com.ellatro.databinding.ActivityEditRewardBindingImpl;
import com.ellatro.databinding.ActivityEstateDetailBindingImpl;
import com.ellatro.databinding.ActivityFollowFanBindingImpl;
import com.ellatro.databinding.ActivityForgetBindingImpl;
import com.ellatro.databinding.ActivityHomepageBindingImpl;
import com.ellatro.databinding.ActivityHomepageSearchBindingImpl;
import com.ellatro.databinding.ActivityIndustryHistoryBindingImpl;
import com.ellatro.databinding.ActivityIndustrySearchBindingImpl;
import com.ellatro.databinding.ActivityInteractionBindingImpl;
import com.ellatro.databinding.ActivityLauncherBindingImpl;
import com.ellatro.databinding.ActivityLoginBindingImpl;
import com.ellatro.databinding.ActivityMainBindingImpl;
import com.ellatro.databinding.ActivityMyArticleBindingImpl;
import com.ellatro.databinding.ActivityNewArticleBindingImpl;
import com.ellatro.databinding.ActivityNewChatBindingImpl;
import com.ellatro.databinding.ActivityNotifySettingBindingImpl;
import com.ellatro.databinding.ActivityOrderBindingImpl;
import com.ellatro.databinding.ActivityPermissionBindingImpl;
import com.ellatro.databinding.ActivityPlanEditBindingImpl;
import com.ellatro.databinding.ActivityPowerBindingImpl;
import com.ellatro.databinding.ActivityPreviewArticleBindingImpl;
import com.ellatro.databinding.ActivityPrivateSettingBindingImpl;
import com.ellatro.databinding.ActivityProductFreeBindingImpl;
import com.ellatro.databinding.ActivityProductWebBindingImpl;
import com.ellatro.databinding.ActivityRegisterBindingImpl;
import com.ellatro.databinding.ActivityResourcesBindingImpl;
import com.ellatro.databinding.ActivityRewardBindingImpl;
import com.ellatro.databinding.ActivitySearchBindingImpl;
import com.ellatro.databinding.ActivitySecurityCenterBindingImpl;
import com.ellatro.databinding.ActivitySelectStockBindingImpl;
import com.ellatro.databinding.ActivitySelectUserBindingImpl;
import com.ellatro.databinding.ActivitySetPasswordBindingImpl;
import com.ellatro.databinding.ActivitySetStyleBindingImpl;
import com.ellatro.databinding.ActivitySettingBindingImpl;
import com.ellatro.databinding.ActivitySingleLoginBindingImpl;
import com.ellatro.databinding.ActivityTestBindingImpl;
import com.ellatro.databinding.DialogInvestmentBindingImpl;
import com.ellatro.databinding.DialogInvestmentConfiirmationBindingImpl;
import com.ellatro.databinding.DialogInvestmentResetBindingImpl;
import com.ellatro.databinding.DialogInvestmentSubscribeBindingImpl;
import com.ellatro.databinding.DialogInviteBindingImpl;
import com.ellatro.databinding.DialogLinkBindingImpl;
import com.ellatro.databinding.DialogListBindingImpl;
import com.ellatro.databinding.DialogMoreBindingImpl;
import com.ellatro.databinding.DialogMoreBlackBindingImpl;
import com.ellatro.databinding.DialogPlanCommentMoreBindingImpl;
import com.ellatro.databinding.DialogPlanMoreBindingImpl;
import com.ellatro.databinding.DialogPlanSettingBindingImpl;
import com.ellatro.databinding.DialogProductBindingImpl;
import com.ellatro.databinding.DialogPushProductBindingImpl;
import com.ellatro.databinding.DialogUploadLoadingBindingImpl;
import com.ellatro.databinding.DialogWheelBindingImpl;
import com.ellatro.databinding.EstateMoreBindingImpl;
import com.ellatro.databinding.FragmentActionBindingImpl;
import com.ellatro.databinding.FragmentAddOtherBindingImpl;
import com.ellatro.databinding.FragmentAiIndustryBindingImpl;
import com.ellatro.databinding.FragmentArticleBindingImpl;
import com.ellatro.databinding.FragmentBaseDialogBindingImpl;
import com.ellatro.databinding.FragmentCommunityBindingImpl;
import com.ellatro.databinding.FragmentDiagramBindingImpl;
import com.ellatro.databinding.FragmentEmojiBindingImpl;
import com.ellatro.databinding.FragmentFollowBindingImpl;
import com.ellatro.databinding.FragmentFunPanelBindingImpl;
import com.ellatro.databinding.FragmentIndustryBindingImpl;
import com.ellatro.databinding.FragmentInteractionBindingImpl;
import com.ellatro.databinding.FragmentInvestmentBindingImpl;
import com.ellatro.databinding.FragmentMessageBindingImpl;
import com.ellatro.databinding.FragmentMessageListBindingImpl;
import com.ellatro.databinding.FragmentMineBindingImpl;
import com.ellatro.databinding.FragmentOpinionBindingImpl;
import com.ellatro.databinding.FragmentPayRewardBindingImpl;
import com.ellatro.databinding.FragmentPlBindingImpl;
import com.ellatro.databinding.FragmentPlanBindingImpl;
import com.ellatro.databinding.FragmentProductArticleDetailBindingImpl;
import com.ellatro.databinding.FragmentSearchBeforeBindingImpl;
import com.ellatro.databinding.FragmentSearchResultBindingImpl;
import com.ellatro.databinding.FragmentSelectListBindingImpl;
import com.ellatro.databinding.FragmentTestBindingImpl;
import com.ellatro.databinding.FragmentTlBindingImpl;
import com.ellatro.databinding.FragmentUtilBindingImpl;
import com.ellatro.databinding.LayoutUpgradeBindingImpl;
import com.ellatro.databinding.MainTabBindingImpl;
import com.ellatro.databinding.PopupArticleCommentBindingImpl;
import com.ellatro.databinding.PopupArticleMoreBindingImpl;
import com.ellatro.databinding.PopupComplaintBindingImpl;
import com.ellatro.databinding.PopupFilterFollowStockBindingImpl;
import com.ellatro.databinding.PopupFilterFollowUserBindingImpl;
import com.ellatro.databinding.PopupForwardBindingImpl;
import com.ellatro.databinding.PopupMoreBindingImpl;
import com.ellatro.databinding.PopupOpinionBindingImpl;
import com.ellatro.databinding.PopupPlanTipsBindingImpl;
import com.ellatro.databinding.PopupSearchTypeBindingImpl;
import com.ellatro.databinding.PopupSortArticleCommentBindingImpl;
import com.ellatro.databinding.UiDialogPicSelectBindingImpl;
import com.ellatro.databinding.ViewActionCommentBottomBindingImpl;
import com.ellatro.databinding.ViewActionCommentTopBindingImpl;
import com.ellatro.databinding.ViewArticleProductSearchBindingImpl;
import com.ellatro.databinding.ViewBottomArticleDetailBindingImpl;
import com.ellatro.databinding.ViewBottomCommentDetailBindingImpl;
import com.ellatro.databinding.ViewBottomTimelineArticleDetailBindingImpl;
import com.ellatro.databinding.ViewEmptyTempBindingImpl;
import com.ellatro.databinding.ViewEmptyArtlceDetailBindingImpl;
import com.ellatro.databinding.ViewFooterInvitationBindingImpl;
import com.ellatro.databinding.ViewHeaderArticleDetailBindingImpl;
import com.ellatro.databinding.ViewHeaderCommentDetailBindingImpl;
import com.ellatro.databinding.ViewHeaderInvitationBindingImpl;
import com.ellatro.databinding.ViewHeaderTimelineArticleDetailBindingImpl;
import com.ellatro.databinding.ViewHomepageRightBindingImpl;
import com.ellatro.databinding.ViewItemActionBindingImpl;
import com.ellatro.databinding.ViewItemAiIndustryBindingImpl;
import com.ellatro.databinding.ViewItemAiIndustryStockBindingImpl;
import com.ellatro.databinding.ViewItemAnnoEmptyBindingImpl;
import com.ellatro.databinding.ViewItemAnnouncementBindingImpl;
import com.ellatro.databinding.ViewItemArticleBindingImpl;
import com.ellatro.databinding.ViewItemAtMeBindingImpl;
import com.ellatro.databinding.ViewItemAttachBindingImpl;
import com.ellatro.databinding.ViewItemBoradcastBindingImpl;
import com.ellatro.databinding.ViewItemCategoryBindingImpl;
import com.ellatro.databinding.ViewItemCategoryTypeBindingImpl;
import com.ellatro.databinding.ViewItemChatBindingImpl;
import com.ellatro.databinding.ViewItemChatFooterBindingImpl;
import com.ellatro.databinding.ViewItemChooseBindingImpl;
import com.ellatro.databinding.ViewItemCityBindingImpl;
import com.ellatro.databinding.ViewItemCityGroupBindingImpl;
import com.ellatro.databinding.ViewItemClazzBindingImpl;
import com.ellatro.databinding.ViewItemCommentBindingImpl;
import com.ellatro.databinding.ViewItemCommentArticleImageBindingImpl;
import com.ellatro.databinding.ViewItemDraftBoxBindingImpl;
import com.ellatro.databinding.ViewItemDynamicCommentBindingImpl;
import com.ellatro.databinding.ViewItemEImageBindingImpl;
import com.ellatro.databinding.ViewItemEmojiBindingImpl;
import com.ellatro.databinding.ViewItemExchangeVoucherBindingImpl;
import com.ellatro.databinding.ViewItemFollowStockBindingImpl;
import com.ellatro.databinding.ViewItemFollowStockAddBindingImpl;
import com.ellatro.databinding.ViewItemFunBindingImpl;
import com.ellatro.databinding.ViewItemImgBindingImpl;
import com.ellatro.databinding.ViewItemIncomeBindingImpl;
import com.ellatro.databinding.ViewItemIntegralDetailBindingImpl;
import com.ellatro.databinding.ViewItemInteractionBindingImpl;
import com.ellatro.databinding.ViewItemInteractionTopBindingImpl;
import com.ellatro.databinding.ViewItemInvInfoBindingImpl;
import com.ellatro.databinding.ViewItemInvestmentPlanBindingImpl;
import com.ellatro.databinding.ViewItemInvitationBindingImpl;
import com.ellatro.databinding.ViewItemIsTopArticleBindingImpl;
import com.ellatro.databinding.ViewItemLabelBindingImpl;
import com.ellatro.databinding.ViewItemAddBindingImpl;
import com.ellatro.databinding.ViewItemLetterBindingImpl;
import com.ellatro.databinding.ViewItemMessageCommentBindingImpl;
import com.ellatro.databinding.ViewItemMessageCommentAtMeBindingImpl;
import com.ellatro.databinding.ViewItemNewInteractionBindingImpl;
import com.ellatro.databinding.ViewItemOpinionBindingImpl;
import com.ellatro.databinding.ViewItemOpinionCommentFooterBindingImpl;
import com.ellatro.databinding.ViewItemOpinionEmptyBindingImpl;
import com.ellatro.databinding.ViewItemOpinionListBindingImpl;
import com.ellatro.databinding.ViewItemOpinionShareBindingImpl;
import com.ellatro.databinding.ViewItemOpinionVoteBindingImpl;
import com.ellatro.databinding.ViewItemPageFunBindingImpl;
import com.ellatro.databinding.ViewItemPlanBindingImpl;
import com.ellatro.databinding.ViewItemProductLibBindingImpl;
import com.ellatro.databinding.ViewItemProductLibFooterBindingImpl;
import com.ellatro.databinding.ViewItemProductListHeaderBindingImpl;
import com.ellatro.databinding.ViewItemPushDataBindingImpl;
import com.ellatro.databinding.ViewItemRedBookArticleBindingImpl;
import com.ellatro.databinding.ViewItemRedBookArticleSearchBindingImpl;
import com.ellatro.databinding.ViewItemRedBookFooterBindingImpl;
import com.ellatro.databinding.ViewItemRedBookOrderBindingImpl;
import com.ellatro.databinding.ViewItemResBindingImpl;
import com.ellatro.databinding.ViewItemSearchBeforeBindingImpl;
import com.ellatro.databinding.ViewItemSearchBeforeFooterBindingImpl;
import com.ellatro.databinding.ViewItemSearchWordCloudBindingImpl;
import com.ellatro.databinding.ViewItemSecurityCenterBindingImpl;
import com.ellatro.databinding.ViewItemSelectSearchListBindingImpl;
import com.ellatro.databinding.ViewItemStockBindingImpl;
import com.ellatro.databinding.ViewItemUserBindingImpl;
import com.ellatro.databinding.ViewItemUserSelectBindingImpl;
import com.ellatro.databinding.ViewItemUtilTabBindingImpl;
import com.ellatro.databinding.ViewLayoutShareBindingImpl;
import com.ellatro.databinding.ViewLayoutShareWordCloudBindingImpl;
import com.ellatro.databinding.ViewLayoutUserBindingImpl;
import com.ellatro.databinding.ViewLimitBindingImpl;
import com.ellatro.databinding.ViewMedalItemBindingImpl;
import com.ellatro.databinding.ViewOpinionShareBindingImpl;
import com.ellatro.databinding.ViewOptionsPopupBindingImpl;
import com.ellatro.databinding.ViewPlanCommentItemBindingImpl;
import com.ellatro.databinding.ViewPlanCommentListBindingImpl;
import com.ellatro.databinding.ViewPopupChatBindingImpl;
import com.ellatro.databinding.ViewSearchStockItemDetailBindingImpl;
import com.ellatro.databinding.ViewSearchTopBindingImpl;
import com.ellatro.databinding.ViewShareAppBindingImpl;
import com.ellatro.databinding.ViewStockDetailBindingImpl;
import com.ellatro.databinding.ViewStockLabelBindingImpl;
import com.ellatro.databinding.ViewStockListTopBindingImpl;
import com.ellatro.databinding.ViewStockPopupBindingImpl;
import com.ellatro.databinding.ViewTopActionBindingImpl;
import com.ellatro.databinding.ViewTopArticleDetailBindingImpl;
import com.ellatro.databinding.ViewTopIntegralBindingImpl;
import com.ellatro.databinding.ViewTopTimelineBindingImpl;
import com.ellatro.databinding.ViewTopWalletBindingImpl;
import com.ellatro.databinding.ActivityViewpagerBindingImpl;
import com.ellatro.databinding.ActivityWebViewBindingImpl;
import com.ellatro.databinding.ActivityWithdrawBindingImpl;
import com.ellatro.databinding.ViewChatTopBindingImpl;
import com.ellatro.databinding.ViewItemDetailBindingImpl;
import com.ellatro.databinding.ViewItemDisableBindingImpl;
import com.ellatro.databinding.ViewItemLikeMeBindingImpl;
import com.ellatro.databinding.ViewItemNoticeBindingImpl;
import com.ellatro.databinding.ViewItemSystemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout resource ids and root tags to their binding classes, as the binding compiler
 * writes it. Layouts of the base library and the libraries are left to the mappers in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Ids 301 to 322 sit apart from the 1 to 220 run. Only uniqueness matters, since each id is used
   * only as a lookup value and a switch label.
   */
  private static final int LAYOUT_ACTIVITYTIPSCONTENT = 301;

  private static final int LAYOUT_DIALOGCHOOSE = 302;

  private static final int LAYOUT_DIALOGCOMPLAINT = 303;

  private static final int LAYOUT_DIALOGDISCLOSURE = 304;

  private static final int LAYOUT_DIALOGDISTRIBUTEBONUS = 305;

  private static final int LAYOUT_DIALOGINDUSTRYCONTENT = 306;

  private static final int LAYOUT_DIALOGRELEASE = 307;

  private static final int LAYOUT_DIALOGREWARD = 308;

  private static final int LAYOUT_DIALOGSELECTTIME = 309;

  private static final int LAYOUT_DIALOGTIPS = 310;

  private static final int LAYOUT_FRAGMENTPRODUCT = 311;

  private static final int LAYOUT_FRAGMENTRECYCLE = 312;

  private static final int LAYOUT_SHAREVIEWLAYOUT = 313;

  private static final int LAYOUT_VIEWITEMACTIONTAB = 314;

  private static final int LAYOUT_VIEWITEMDISCLOSURE = 315;

  private static final int LAYOUT_VIEWITEMLINK = 316;

  private static final int LAYOUT_VIEWITEMSEARCHHISTORY = 317;

  private static final int LAYOUT_VIEWITEMTIMELINE = 318;

  private static final int LAYOUT_VIEWITEMTIMELINEEVENT = 319;

  /**
   * The 320 to 322 popup ids close the high block that starts at 301.
   */
  private static final int LAYOUT_POPUPDEAL = 320;

  private static final int LAYOUT_POPUPFILTERCOMMUNITYTYPE = 321;

  private static final int LAYOUT_POPUPSORTCOMMUNITY = 322;

  /**
   * The main run goes on here from 2 and rises by one up to 220 at LAYOUT_VIEWITEMSEARCHLABELGRID.
   */
  private static final int LAYOUT_ACTIVITYACTIONCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 3;

  private static final int LAYOUT_ACTIVITYADDTIMELINE = 4;

  private static final int LAYOUT_ACTIVITYAIINDUSTRYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 6;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 7;

  private static final int LAYOUT_ACTIVITYCHANGETEXTSIZE = 8;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 9;

  private static final int LAYOUT_ACTIVITYDRAFTBOX = 10;

  private static final int LAYOUT_ACTIVITYEDITGANDER = 11;

  private static final int LAYOUT_ACTIVITYEDITINFO = 12;

  private static final int LAYOUT_ACTIVITYEDITREWARD = 13;

  private static final int LAYOUT_ACTIVITYESTATEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYFOLLOWFAN = 15;

  private static final int LAYOUT_ACTIVITYFORGET = 16;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 17;

  private static final int LAYOUT_ACTIVITYHOMEPAGESEARCH = 18;

  private static final int LAYOUT_ACTIVITYINDUSTRYHISTORY = 19;

  private static final int LAYOUT_ACTIVITYINDUSTRYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYINTERACTION = 21;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYARTICLE = 25;

  private static final int LAYOUT_ACTIVITYNEWARTICLE = 26;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 27;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 28;

  private static final int LAYOUT_ACTIVITYORDER = 29;

  private static final int LAYOUT_ACTIVITYPERMISSION = 30;

  private static final int LAYOUT_ACTIVITYPLANEDIT = 31;

  private static final int LAYOUT_ACTIVITYPOWER = 32;

  private static final int LAYOUT_ACTIVITYPREVIEWARTICLE = 33;

  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 34;

  private static final int LAYOUT_ACTIVITYPRODUCTFREE = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTWEB = 36;

  private static final int LAYOUT_ACTIVITYREGISTER = 37;

  private static final int LAYOUT_ACTIVITYRESOURCES = 38;

  private static final int LAYOUT_ACTIVITYREWARD = 39;

  private static final int LAYOUT_ACTIVITYSEARCH = 40;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 41;

  private static final int LAYOUT_ACTIVITYSELECTSTOCK = 42;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 43;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSETSTYLE = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSINGLELOGIN = 47;

  private static final int LAYOUT_ACTIVITYTEST = 48;

  /**
   * Dialog layouts take the consecutive ids 49 through 64.
   */
  private static final int LAYOUT_DIALOGINVESTMENT = 49;

  private static final int LAYOUT_DIALOGINVESTMENTCONFIIRMATION = 50;

  private static final int LAYOUT_DIALOGINVESTMENTRESET = 51;

  private static final int LAYOUT_DIALOGINVESTMENTSUBSCRIBE = 52;

  private static final int LAYOUT_DIALOGINVITE = 53;

  private static final int LAYOUT_DIALOGLINK = 54;

  private static final int LAYOUT_DIALOGLIST = 55;

  private static final int LAYOUT_DIALOGMORE = 56;

  private static final int LAYOUT_DIALOGMOREBLACK = 57;

  private static final int LAYOUT_DIALOGPLANCOMMENTMORE = 58;

  private static final int LAYOUT_DIALOGPLANMORE = 59;

  private static final int LAYOUT_DIALOGPLANSETTING = 60;

  private static final int LAYOUT_DIALOGPRODUCT = 61;

  private static final int LAYOUT_DIALOGPUSHPRODUCT = 62;

  private static final int LAYOUT_DIALOGUPLOADLOADING = 63;

  private static final int LAYOUT_DIALOGWHEEL = 64;

  private static final int LAYOUT_ESTATEMORE = 65;

  /**
   * Fragment layouts take 66 through 93.
   */
  private static final int LAYOUT_FRAGMENTACTION = 66;

  private static final int LAYOUT_FRAGMENTADDOTHER = 67;

  private static final int LAYOUT_FRAGMENTAIINDUSTRY = 68;

  private static final int LAYOUT_FRAGMENTARTICLE = 69;

  private static final int LAYOUT_FRAGMENTBASEDIALOG = 70;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 71;

  private static final int LAYOUT_FRAGMENTDIAGRAM = 72;

  private static final int LAYOUT_FRAGMENTEMOJI = 73;

  private static final int LAYOUT_FRAGMENTFOLLOW = 74;

  private static final int LAYOUT_FRAGMENTFUNPANEL = 75;

  private static final int LAYOUT_FRAGMENTINDUSTRY = 76;

  private static final int LAYOUT_FRAGMENTINTERACTION = 77;

  private static final int LAYOUT_FRAGMENTINVESTMENT = 78;

  private static final int LAYOUT_FRAGMENTMESSAGE = 79;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 80;

  private static final int LAYOUT_FRAGMENTMINE = 81;

  private static final int LAYOUT_FRAGMENTOPINION = 82;

  private static final int LAYOUT_FRAGMENTPAYREWARD = 83;

  private static final int LAYOUT_FRAGMENTPL = 84;

  private static final int LAYOUT_FRAGMENTPLAN = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTARTICLEDETAIL = 86;

  private static final int LAYOUT_FRAGMENTSA = 87;

  private static final int LAYOUT_FRAGMENTSEARCHBEFORE = 88;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 89;

  private static final int LAYOUT_FRAGMENTSELECTLIST = 90;

  private static final int LAYOUT_FRAGMENTTEST = 91;

  private static final int LAYOUT_FRAGMENTTL = 92;

  private static final int LAYOUT_FRAGMENTUTIL = 93;

  private static final int LAYOUT_LAYOUTUPGRADE = 94;

  private static final int LAYOUT_MAINTAB = 95;

  private static final int LAYOUT_POPUPARTICLECOMMENT = 96;

  private static final int LAYOUT_POPUPARTICLEMORE = 97;

  private static final int LAYOUT_POPUPCOMPLAINT = 98;

  private static final int LAYOUT_POPUPFILTERFOLLOWSTOCK = 99;

  private static final int LAYOUT_POPUPFILTERFOLLOWUSER = 100;

  private static final int LAYOUT_POPUPFORWARD = 101;

  private static final int LAYOUT_POPUPMORE = 102;

  private static final int LAYOUT_POPUPOPINION = 103;

  private static final int LAYOUT_POPUPPLANTIPS = 104;

  private static final int LAYOUT_POPUPSEARCHTYPE = 105;

  private static final int LAYOUT_POPUPSORTARTICLECOMMENT = 106;

  private static final int LAYOUT_UIDIALOGPICSELECT = 107;

  private static final int LAYOUT_VIEWACTIONCOMMENTBOTTOM = 108;

  private static final int LAYOUT_VIEWACTIONCOMMENTTOP = 109;

  private static final int LAYOUT_VIEWARTICLEPRODUCTSEARCH = 110;

  private static final int LAYOUT_VIEWBOTTOMARTICLEDETAIL = 111;

  private static final int LAYOUT_VIEWBOTTOMCOMMENTDETAIL = 112;

  private static final int LAYOUT_VIEWBOTTOMTIMELINEARTICLEDETAIL = 113;

  private static final int LAYOUT_VIEWEMPTYTEMP = 114;

  private static final int LAYOUT_VIEWFOOTERINVITATION = 115;

  private static final int LAYOUT_VIEWHEADERARTICLEDETAIL = 116;

  private static final int LAYOUT_VIEWHEADERCOMMENTDETAIL = 117;

  private static final int LAYOUT_VIEWHEADERINVITATION = 118;

  private static final int LAYOUT_VIEWHEADERTIMELINEARTICLEDETAIL = 119;

  private static final int LAYOUT_VIEWHOMEPAGERIGHT = 120;

  private static final int LAYOUT_VIEWITEMACTION = 121;

  private static final int LAYOUT_VIEWITEMAIINDUSTRY = 122;

  private static final int LAYOUT_VIEWITEMAIINDUSTRYSTOCK = 123;

  private static final int LAYOUT_VIEWITEMANNOEMPTY = 124;

  private static final int LAYOUT_VIEWITEMANNOUNCEMENT = 125;

  private static final int LAYOUT_VIEWITEMARTICLE = 126;

  private static final int LAYOUT_VIEWITEMATME = 127;

  private static final int LAYOUT_VIEWITEMATTACH = 128;

  private static final int LAYOUT_VIEWITEMBORADCAST = 129;

  private static final int LAYOUT_VIEWITEMCATEGORY = 130;

  private static final int LAYOUT_VIEWITEMCATEGORYTYPE = 131;

  private static final int LAYOUT_VIEWITEMCHAT = 132;

  private static final int LAYOUT_VIEWITEMCHATFOOTER = 133;

  private static final int LAYOUT_VIEWITEMCHOOSE = 134;

  private static final int LAYOUT_VIEWITEMCITY = 135;

  private static final int LAYOUT_VIEWITEMCITYGROUP = 136;

  private static final int LAYOUT_VIEWITEMCLAZZ = 137;

  private static final int LAYOUT_VIEWITEMCOMMENT = 138;

  private static final int LAYOUT_VIEWITEMCOMMENTARTICLEIMAGE = 139;

  private static final int LAYOUT_VIEWITEMDRAFTBOX = 140;

  private static final int LAYOUT_VIEWITEMDYNAMICCOMMENT = 141;

  private static final int LAYOUT_VIEWITEMEIMAGE = 142;

  private static final int LAYOUT_VIEWITEMEMOJI = 143;

  private static final int LAYOUT_VIEWITEMEXCHANGEVOUCHER = 144;

  private static final int LAYOUT_VIEWITEMFOLLOWSTOCK = 145;

  private static final int LAYOUT_VIEWITEMFOLLOWSTOCKADD = 146;

  private static final int LAYOUT_VIEWITEMFUN = 147;

  private static final int LAYOUT_VIEWITEMIMG = 148;

  private static final int LAYOUT_VIEWITEMINCOME = 149;

  private static final int LAYOUT_VIEWITEMINTEGRALDETAIL = 150;

  private static final int LAYOUT_VIEWITEMINTERACTION = 151;

  private static final int LAYOUT_VIEWITEMINTERACTIONTOP = 152;

  private static final int LAYOUT_VIEWITEMINVINFO = 153;

  private static final int LAYOUT_VIEWITEMINVESTMENTPLAN = 154;

  private static final int LAYOUT_VIEWITEMINVITATION = 155;

  private static final int LAYOUT_VIEWITEMISTOPARTICLE = 156;

  private static final int LAYOUT_VIEWITEMLABEL = 157;

  /**
   * 341 breaks the order of its neighbours, 157 before and 158 after. The switch treats it like
   * any other id.
   */
  private static final int LAYOUT_VIEWITEMADD = 341;

  /**
   * The main run resumes at 158, right after LAYOUT_VIEWITEMLABEL's 157.
   */
  private static final int LAYOUT_VIEWITEMLETTER = 158;

  private static final int LAYOUT_VIEWITEMMESSAGECOMMENT = 159;

  private static final int LAYOUT_VIEWITEMMESSAGECOMMENTATME = 160;

  private static final int LAYOUT_VIEWITEMNEWINTERACTION = 161;

  private static final int LAYOUT_VIEWITEMOPINION = 162;

  private static final int LAYOUT_VIEWITEMOPINIONCOMMENTFOOTER = 163;

  private static final int LAYOUT_VIEWITEMOPINIONEMPTY = 164;

  private static final int LAYOUT_VIEWITEMOPINIONLIST = 165;

  private static final int LAYOUT_VIEWITEMOPINIONSHARE = 166;

  private static final int LAYOUT_VIEWITEMOPINIONVOTE = 167;

  private static final int LAYOUT_VIEWITEMPAGEFUN = 168;

  private static final int LAYOUT_VIEWITEMPLAN = 169;

  private static final int LAYOUT_VIEWITEMPRODUCTLIB = 170;

  private static final int LAYOUT_VIEWITEMPRODUCTLIBFOOTER = 171;

  private static final int LAYOUT_VIEWITEMPRODUCTLISTHEADER = 172;

  private static final int LAYOUT_VIEWITEMPUSHDATA = 173;

  private static final int LAYOUT_VIEWITEMREDBOOKARTICLE = 174;

  private static final int LAYOUT_VIEWITEMREDBOOKARTICLESEARCH = 175;

  private static final int LAYOUT_VIEWITEMREDBOOKFOOTER = 176;

  private static final int LAYOUT_VIEWITEMREDBOOKORDER = 177;

  private static final int LAYOUT_VIEWITEMRES = 178;

  private static final int LAYOUT_VIEWITEMSEARCHBEFORE = 179;

  private static final int LAYOUT_VIEWITEMSEARCHBEFOREFOOTER = 180;

  private static final int LAYOUT_VIEWITEMSEARCHWORDCLOUD = 181;

  private static final int LAYOUT_VIEWITEMSECURITYCENTER = 182;

  private static final int LAYOUT_VIEWITEMSELECTSEARCHLIST = 183;

  private static final int LAYOUT_VIEWITEMSTOCK = 184;

  private static final int LAYOUT_VIEWITEMUSER = 185;

  private static final int LAYOUT_VIEWITEMUSERSELECT = 186;

  private static final int LAYOUT_VIEWITEMUTILTAB = 187;

  private static final int LAYOUT_VIEWLAYOUTSHARE = 188;

  private static final int LAYOUT_VIEWLAYOUTSHAREWORDCLOUD = 189;

  private static final int LAYOUT_VIEWLAYOUTUSER = 190;

  private static final int LAYOUT_VIEWLIMIT = 191;

  private static final int LAYOUT_VIEWMEDALITEM = 192;

  private static final int LAYOUT_VIEWOPINIONSHARE = 193;

  private static final int LAYOUT_VIEWOPTIONSPOPUP = 194;

  private static final int LAYOUT_VIEWPLANCOMMENTITEM = 195;

  private static final int LAYOUT_VIEWPLANCOMMENTLIST = 196;

  private static final int LAYOUT_VIEWPOPUPCHAT = 197;

  private static final int LAYOUT_VIEWSEARCHSTOCKITEMDETAIL = 198;

  private static final int LAYOUT_VIEWSEARCHTOP = 199;

  private static final int LAYOUT_VIEWSHAREAPP = 200;

  private static final int LAYOUT_VIEWSTOCKDETAIL = 201;

  private static final int LAYOUT_VIEWSTOCKLABEL = 202;

  private static final int LAYOUT_VIEWSTOCKLISTTOP = 203;

  private static final int LAYOUT_VIEWSTOCKPOPUP = 204;

  private static final int LAYOUT_VIEWTOPACTION = 205;

  private static final int LAYOUT_VIEWTOPARTICLEDETAIL = 206;

  private static final int LAYOUT_VIEWTOPINTEGRAL = 207;

  private static final int LAYOUT_VIEWTOPTIMELINE = 208;

  private static final int LAYOUT_VIEWTOPWALLET = 209;

  /**
   * 210 and 211 are activity ids placed after the view ids of the main run.
   */
  private static final int LAYOUT_ACTIVITYVIEWPAGER = 210;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 211;

  private static final int LAYOUT_VIEWITEMDETAIL = 212;

  private static final int LAYOUT_VIEWITEMDISABLE = 213;

  private static final int LAYOUT_VIEWITEMLIKEME = 214;

  private static final int LAYOUT_VIEWITEMNOTICE = 215;

  private static final int LAYOUT_VIEWITEMSYSTEM = 216;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 217;

  private static final int LAYOUT_VIEWCHATTOP = 218;

  private static final int LAYOUT_VIEWITEMSEARCHLABEL = 219;

  private static final int LAYOUT_VIEWITEMSEARCHLABELGRID = 220;

  /**
   * 231 stands alone between the main run's 220 and the 341 to 344 group.
   */
  private static final int LAYOUT_VIEWITEMAIFLOWTAB = 231;

  /**
   * 342 to 344, together with 341 above, form the last block of ids.
   */
  private static final int LAYOUT_VIEWITEMTEXT = 342;

  private static final int LAYOUT_VIEWCOMMENTIMAGE = 343;

  private static final int LAYOUT_VIEWEMPTYARTLCEDETAIL = 344;

  /**
   * 220 is only the initial capacity. The SparseIntArray grows as more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(220);

  static {
    // Keys are the app's R.layout values and values are the local ids above. For example,
    // R.layout.activity_about maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // The high block 301 to 322 is filled first. SparseIntArray keeps keys sorted, so the order of
    // the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_tips_content, LAYOUT_ACTIVITYTIPSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_choose, LAYOUT_DIALOGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_complaint, LAYOUT_DIALOGCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_disclosure, LAYOUT_DIALOGDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_distribute_bonus, LAYOUT_DIALOGDISTRIBUTEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_industry_content, LAYOUT_DIALOGINDUSTRYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_release, LAYOUT_DIALOGRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.share_view_layout, LAYOUT_SHAREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_action_tab, LAYOUT_VIEWITEMACTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_disclosure, LAYOUT_VIEWITEMDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_link, LAYOUT_VIEWITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_history, LAYOUT_VIEWITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_timeline, LAYOUT_VIEWITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_timeline_event, LAYOUT_VIEWITEMTIMELINEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_deal, LAYOUT_POPUPDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_filter_community_type, LAYOUT_POPUPFILTERCOMMUNITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_sort_community, LAYOUT_POPUPSORTCOMMUNITY);
    // From here the local ids follow the order of the puts, starting at 2, then 3, 4 and so on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_action_comment, LAYOUT_ACTIVITYACTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_add_timeline, LAYOUT_ACTIVITYADDTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_ai_industry_detail, LAYOUT_ACTIVITYAIINDUSTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_change_text_size, LAYOUT_ACTIVITYCHANGETEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_draft_box, LAYOUT_ACTIVITYDRAFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_edit_gander, LAYOUT_ACTIVITYEDITGANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_edit_reward, LAYOUT_ACTIVITYEDITREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_estate_detail, LAYOUT_ACTIVITYESTATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_follow_fan, LAYOUT_ACTIVITYFOLLOWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_homepage_search, LAYOUT_ACTIVITYHOMEPAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_industry_history, LAYOUT_ACTIVITYINDUSTRYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_industry_search, LAYOUT_ACTIVITYINDUSTRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_my_article, LAYOUT_ACTIVITYMYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_new_article, LAYOUT_ACTIVITYNEWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_notify_setting, LAYOUT_ACTIVITYNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_plan_edit, LAYOUT_ACTIVITYPLANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_power, LAYOUT_ACTIVITYPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_preview_article, LAYOUT_ACTIVITYPREVIEWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_product_free, LAYOUT_ACTIVITYPRODUCTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_product_web, LAYOUT_ACTIVITYPRODUCTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_resources, LAYOUT_ACTIVITYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_select_stock, LAYOUT_ACTIVITYSELECTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_set_style, LAYOUT_ACTIVITYSETSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_single_login, LAYOUT_ACTIVITYSINGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // The dialog puts start here, with local ids 49 onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_investment, LAYOUT_DIALOGINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_investment_confiirmation, LAYOUT_DIALOGINVESTMENTCONFIIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_investment_reset, LAYOUT_DIALOGINVESTMENTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_investment_subscribe, LAYOUT_DIALOGINVESTMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_link, LAYOUT_DIALOGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_more_black, LAYOUT_DIALOGMOREBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_plan_comment_more, LAYOUT_DIALOGPLANCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_plan_more, LAYOUT_DIALOGPLANMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_plan_setting, LAYOUT_DIALOGPLANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_product, LAYOUT_DIALOGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_push_product, LAYOUT_DIALOGPUSHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_upload_loading, LAYOUT_DIALOGUPLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.dialog_wheel, LAYOUT_DIALOGWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.estate_more, LAYOUT_ESTATEMORE);
    // The fragment puts start here, with local ids 66 onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_action, LAYOUT_FRAGMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_add_other, LAYOUT_FRAGMENTADDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_ai_industry, LAYOUT_FRAGMENTAIINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_base_dialog, LAYOUT_FRAGMENTBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_diagram, LAYOUT_FRAGMENTDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_fun_panel, LAYOUT_FRAGMENTFUNPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_industry, LAYOUT_FRAGMENTINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_interaction, LAYOUT_FRAGMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_investment, LAYOUT_FRAGMENTINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_opinion, LAYOUT_FRAGMENTOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_pay_reward, LAYOUT_FRAGMENTPAYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_pl, LAYOUT_FRAGMENTPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_product_article_detail, LAYOUT_FRAGMENTPRODUCTARTICLEDETAIL);
    // fragment_sa (ui/util/SearchNoticeFragment, which nothing opens) stays out with its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_search_before, LAYOUT_FRAGMENTSEARCHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_select_list, LAYOUT_FRAGMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_tl, LAYOUT_FRAGMENTTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.layout_upgrade, LAYOUT_LAYOUTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.main_tab, LAYOUT_MAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_article_comment, LAYOUT_POPUPARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_article_more, LAYOUT_POPUPARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_complaint, LAYOUT_POPUPCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_filter_follow_stock, LAYOUT_POPUPFILTERFOLLOWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_filter_follow_user, LAYOUT_POPUPFILTERFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_forward, LAYOUT_POPUPFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_more, LAYOUT_POPUPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_opinion, LAYOUT_POPUPOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_plan_tips, LAYOUT_POPUPPLANTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_search_type, LAYOUT_POPUPSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.popup_sort_article_comment, LAYOUT_POPUPSORTARTICLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.ui_dialog_pic_select, LAYOUT_UIDIALOGPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_action_comment_bottom, LAYOUT_VIEWACTIONCOMMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_action_comment_top, LAYOUT_VIEWACTIONCOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_article_product_search, LAYOUT_VIEWARTICLEPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_bottom_article_detail, LAYOUT_VIEWBOTTOMARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_bottom_comment_detail, LAYOUT_VIEWBOTTOMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_bottom_timeline_article_detail, LAYOUT_VIEWBOTTOMTIMELINEARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_empty_temp, LAYOUT_VIEWEMPTYTEMP);
    // 344 goes in between 114 and 115. The order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_empty_artlce_detail, LAYOUT_VIEWEMPTYARTLCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_footer_invitation, LAYOUT_VIEWFOOTERINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_header_article_detail, LAYOUT_VIEWHEADERARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_header_comment_detail, LAYOUT_VIEWHEADERCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_header_invitation, LAYOUT_VIEWHEADERINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_header_timeline_article_detail, LAYOUT_VIEWHEADERTIMELINEARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_homepage_right, LAYOUT_VIEWHOMEPAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_action, LAYOUT_VIEWITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_ai_industry, LAYOUT_VIEWITEMAIINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_ai_industry_stock, LAYOUT_VIEWITEMAIINDUSTRYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_anno_empty, LAYOUT_VIEWITEMANNOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_announcement, LAYOUT_VIEWITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_article, LAYOUT_VIEWITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_at_me, LAYOUT_VIEWITEMATME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_attach, LAYOUT_VIEWITEMATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_boradcast, LAYOUT_VIEWITEMBORADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_category, LAYOUT_VIEWITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_category_type, LAYOUT_VIEWITEMCATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_chat, LAYOUT_VIEWITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_chat_footer, LAYOUT_VIEWITEMCHATFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_choose, LAYOUT_VIEWITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_city, LAYOUT_VIEWITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_city_group, LAYOUT_VIEWITEMCITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_clazz, LAYOUT_VIEWITEMCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_comment, LAYOUT_VIEWITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_comment_article_image, LAYOUT_VIEWITEMCOMMENTARTICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_draft_box, LAYOUT_VIEWITEMDRAFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_dynamic_comment, LAYOUT_VIEWITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_e_image, LAYOUT_VIEWITEMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_emoji, LAYOUT_VIEWITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_exchange_voucher, LAYOUT_VIEWITEMEXCHANGEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_follow_stock, LAYOUT_VIEWITEMFOLLOWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_follow_stock_add, LAYOUT_VIEWITEMFOLLOWSTOCKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_fun, LAYOUT_VIEWITEMFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_img, LAYOUT_VIEWITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_income, LAYOUT_VIEWITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_integral_detail, LAYOUT_VIEWITEMINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_interaction, LAYOUT_VIEWITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_interaction_top, LAYOUT_VIEWITEMINTERACTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_inv_info, LAYOUT_VIEWITEMINVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_investment_plan, LAYOUT_VIEWITEMINVESTMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_invitation, LAYOUT_VIEWITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_is_top_article, LAYOUT_VIEWITEMISTOPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_label, LAYOUT_VIEWITEMLABEL);
    // 341 goes in between 157 and 158, again with no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_add, LAYOUT_VIEWITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_letter, LAYOUT_VIEWITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_message_comment, LAYOUT_VIEWITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_message_comment_at_me, LAYOUT_VIEWITEMMESSAGECOMMENTATME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_new_interaction, LAYOUT_VIEWITEMNEWINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion, LAYOUT_VIEWITEMOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion_comment_footer, LAYOUT_VIEWITEMOPINIONCOMMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion_empty, LAYOUT_VIEWITEMOPINIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion_list, LAYOUT_VIEWITEMOPINIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion_share, LAYOUT_VIEWITEMOPINIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_opinion_vote, LAYOUT_VIEWITEMOPINIONVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_page_fun, LAYOUT_VIEWITEMPAGEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_plan, LAYOUT_VIEWITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_product_lib, LAYOUT_VIEWITEMPRODUCTLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_product_lib_footer, LAYOUT_VIEWITEMPRODUCTLIBFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_product_list_header, LAYOUT_VIEWITEMPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_push_data, LAYOUT_VIEWITEMPUSHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_red_book_article, LAYOUT_VIEWITEMREDBOOKARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_red_book_article_search, LAYOUT_VIEWITEMREDBOOKARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_red_book_footer, LAYOUT_VIEWITEMREDBOOKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_red_book_order, LAYOUT_VIEWITEMREDBOOKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_res, LAYOUT_VIEWITEMRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_before, LAYOUT_VIEWITEMSEARCHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_before_footer, LAYOUT_VIEWITEMSEARCHBEFOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_word_cloud, LAYOUT_VIEWITEMSEARCHWORDCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_security_center, LAYOUT_VIEWITEMSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_select_search_list, LAYOUT_VIEWITEMSELECTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_stock, LAYOUT_VIEWITEMSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_user, LAYOUT_VIEWITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_user_select, LAYOUT_VIEWITEMUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_util_tab, LAYOUT_VIEWITEMUTILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_layout_share, LAYOUT_VIEWLAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_layout_share_word_cloud, LAYOUT_VIEWLAYOUTSHAREWORDCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_layout_user, LAYOUT_VIEWLAYOUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_limit, LAYOUT_VIEWLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_medal_item, LAYOUT_VIEWMEDALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_opinion_share, LAYOUT_VIEWOPINIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_options_popup, LAYOUT_VIEWOPTIONSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_plan_comment_item, LAYOUT_VIEWPLANCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_plan_comment_list, LAYOUT_VIEWPLANCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_popup_chat, LAYOUT_VIEWPOPUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_search_stock_item_detail, LAYOUT_VIEWSEARCHSTOCKITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_search_top, LAYOUT_VIEWSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_share_app, LAYOUT_VIEWSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_stock_detail, LAYOUT_VIEWSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_stock_label, LAYOUT_VIEWSTOCKLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_stock_list_top, LAYOUT_VIEWSTOCKLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_stock_popup, LAYOUT_VIEWSTOCKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_top_action, LAYOUT_VIEWTOPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_top_article_detail, LAYOUT_VIEWTOPARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_top_integral, LAYOUT_VIEWTOPINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_top_timeline, LAYOUT_VIEWTOPTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_top_wallet, LAYOUT_VIEWTOPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_detail, LAYOUT_VIEWITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_disable, LAYOUT_VIEWITEMDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_like_me, LAYOUT_VIEWITEMLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_notice, LAYOUT_VIEWITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_system, LAYOUT_VIEWITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_chat_top, LAYOUT_VIEWCHATTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_label, LAYOUT_VIEWITEMSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_search_label_grid, LAYOUT_VIEWITEMSEARCHLABELGRID);
    // 231 is put after 220 and before the 342 and 343 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_ai_flow_tab, LAYOUT_VIEWITEMAIFLOWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_item_text, LAYOUT_VIEWITEMTEXT);
    // The last put. Any layout id not entered above gets local id 0 from the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellatro.R.layout.view_comment_image, LAYOUT_VIEWCOMMENTIMAGE);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The chain is R.layout id, then
   * local id, then one switch case, and each case accepts a single tag. It returns null for layout
   * ids this module does not hold, and it throws when the root has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_main this gives 24. For any id not put in the static block it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id was not put above, so the method skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so each case can call equals on a tag string
      // without a null tag reaching it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Local id 1, put for R.layout.activity_about. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Each case ends like this. A tag naming another layout or variant, such as
          // layout/activity_about_1, is rejected, and the tag received goes into the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local id 301, the first of the high block, put for R.layout.activity_tips_content. Any
        // other tag throws.
        case  LAYOUT_ACTIVITYTIPSCONTENT: {
          if ("layout/activity_tips_content_0".equals(tag)) {
            return new ActivityTipsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips_content is invalid. Received: " + tag);
        }
        // Local id 302, put for R.layout.dialog_choose. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGCHOOSE: {
          if ("layout/dialog_choose_0".equals(tag)) {
            return new DialogChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        // Local id 303, put for R.layout.dialog_complaint. Any other tag throws.
        case  LAYOUT_DIALOGCOMPLAINT: {
          if ("layout/dialog_complaint_0".equals(tag)) {
            return new DialogComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaint is invalid. Received: " + tag);
        }
        // Local id 304, put for R.layout.dialog_disclosure. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGDISCLOSURE: {
          if ("layout/dialog_disclosure_0".equals(tag)) {
            return new DialogDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disclosure is invalid. Received: " + tag);
        }
        // Local id 305, put for R.layout.dialog_distribute_bonus. Any other tag throws.
        case  LAYOUT_DIALOGDISTRIBUTEBONUS: {
          if ("layout/dialog_distribute_bonus_0".equals(tag)) {
            return new DialogDistributeBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_distribute_bonus is invalid. Received: " + tag);
        }
        // Local id 306, put for R.layout.dialog_industry_content. Only its _0 tag builds the
        // binding.
        case  LAYOUT_DIALOGINDUSTRYCONTENT: {
          if ("layout/dialog_industry_content_0".equals(tag)) {
            return new DialogIndustryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_industry_content is invalid. Received: " + tag);
        }
        // Local id 307, put for R.layout.dialog_release. Any other tag throws.
        case  LAYOUT_DIALOGRELEASE: {
          if ("layout/dialog_release_0".equals(tag)) {
            return new DialogReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release is invalid. Received: " + tag);
        }
        // Local id 308, put for R.layout.dialog_reward. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        // Local id 309, put for R.layout.dialog_select_time. Any other tag throws.
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        // Local id 310, put for R.layout.dialog_tips. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        // Local id 311, put for R.layout.fragment_product. Any other tag throws.
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        // Local id 312, put for R.layout.fragment_recycle. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTRECYCLE: {
          if ("layout/fragment_recycle_0".equals(tag)) {
            return new FragmentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
        }
        // Local id 313, put for R.layout.share_view_layout. Any other tag throws.
        case  LAYOUT_SHAREVIEWLAYOUT: {
          if ("layout/share_view_layout_0".equals(tag)) {
            return new ShareViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_view_layout is invalid. Received: " + tag);
        }
        // Local id 314, put for R.layout.view_item_action_tab. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMACTIONTAB: {
          if ("layout/view_item_action_tab_0".equals(tag)) {
            return new ViewItemActionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_action_tab is invalid. Received: " + tag);
        }
        // Local id 315, put for R.layout.view_item_disclosure. Any other tag throws.
        case  LAYOUT_VIEWITEMDISCLOSURE: {
          if ("layout/view_item_disclosure_0".equals(tag)) {
            return new ViewItemDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_disclosure is invalid. Received: " + tag);
        }
        // Local id 316, put for R.layout.view_item_link. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMLINK: {
          if ("layout/view_item_link_0".equals(tag)) {
            return new ViewItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_link is invalid. Received: " + tag);
        }
        // Local id 317, put for R.layout.view_item_search_history. Any other tag throws.
        case  LAYOUT_VIEWITEMSEARCHHISTORY: {
          if ("layout/view_item_search_history_0".equals(tag)) {
            return new ViewItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_history is invalid. Received: " + tag);
        }
        // Local id 318, put for R.layout.view_item_timeline. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMTIMELINE: {
          if ("layout/view_item_timeline_0".equals(tag)) {
            return new ViewItemTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_timeline is invalid. Received: " + tag);
        }
        // Local id 319, put for R.layout.view_item_timeline_event. Any other tag throws.
        case  LAYOUT_VIEWITEMTIMELINEEVENT: {
          if ("layout/view_item_timeline_event_0".equals(tag)) {
            return new ViewItemTimelineEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_timeline_event is invalid. Received: " + tag);
        }
        // Local id 320, put for R.layout.popup_deal. Only its _0 tag builds the binding.
        case  LAYOUT_POPUPDEAL: {
          if ("layout/popup_deal_0".equals(tag)) {
            return new PopupDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_deal is invalid. Received: " + tag);
        }
        // Local id 321, put for R.layout.popup_filter_community_type. Any other tag throws.
        case  LAYOUT_POPUPFILTERCOMMUNITYTYPE: {
          if ("layout/popup_filter_community_type_0".equals(tag)) {
            return new PopupFilterCommunityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_community_type is invalid. Received: " + tag);
        }
        // Local id 322, the last of the high block, put for R.layout.popup_sort_community. Only
        // its _0 tag builds the binding.
        case  LAYOUT_POPUPSORTCOMMUNITY: {
          if ("layout/popup_sort_community_0".equals(tag)) {
            return new PopupSortCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sort_community is invalid. Received: " + tag);
        }
        // Local id 2, where the main run resumes, put for R.layout.activity_action_comment. Any
        // other tag throws.
        case  LAYOUT_ACTIVITYACTIONCOMMENT: {
          if ("layout/activity_action_comment_0".equals(tag)) {
            return new ActivityActionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_comment is invalid. Received: " + tag);
        }
        // Local id 3, put for R.layout.activity_add_product. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYADDPRODUCT: {
          if ("layout/activity_add_product_0".equals(tag)) {
            return new ActivityAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        // Local id 4, put for R.layout.activity_add_timeline. Any other tag throws.
        case  LAYOUT_ACTIVITYADDTIMELINE: {
          if ("layout/activity_add_timeline_0".equals(tag)) {
            return new ActivityAddTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_timeline is invalid. Received: " + tag);
        }
        // Local id 5, put for R.layout.activity_ai_industry_detail. Only its _0 tag builds the
        // binding.
        case  LAYOUT_ACTIVITYAIINDUSTRYDETAIL: {
          if ("layout/activity_ai_industry_detail_0".equals(tag)) {
            return new ActivityAiIndustryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_industry_detail is invalid. Received: " + tag);
        }
        // Local id 6, put for R.layout.activity_announcement. Any other tag throws.
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        // Local id 7, put for R.layout.activity_cancellation. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        // Local id 8, put for R.layout.activity_change_text_size. Any other tag throws.
        case  LAYOUT_ACTIVITYCHANGETEXTSIZE: {
          if ("layout/activity_change_text_size_0".equals(tag)) {
            return new ActivityChangeTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_text_size is invalid. Received: " + tag);
        }
        // Local id 9, put for R.layout.activity_city_choose. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYCITYCHOOSE: {
          if ("layout/activity_city_choose_0".equals(tag)) {
            return new ActivityCityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
        }
        // Local id 10, put for R.layout.activity_draft_box. Any other tag throws.
        case  LAYOUT_ACTIVITYDRAFTBOX: {
          if ("layout/activity_draft_box_0".equals(tag)) {
            return new ActivityDraftBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_box is invalid. Received: " + tag);
        }
        // Local id 11, put for R.layout.activity_edit_gander. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYEDITGANDER: {
          if ("layout/activity_edit_gander_0".equals(tag)) {
            return new ActivityEditGanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_gander is invalid. Received: " + tag);
        }
        // Local id 12, put for R.layout.activity_edit_info. Any other tag throws.
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        // Local id 13, put for R.layout.activity_edit_reward. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYEDITREWARD: {
          if ("layout/activity_edit_reward_0".equals(tag)) {
            return new ActivityEditRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_reward is invalid. Received: " + tag);
        }
        // Local id 14, put for R.layout.activity_estate_detail. Any other tag throws.
        case  LAYOUT_ACTIVITYESTATEDETAIL: {
          if ("layout/activity_estate_detail_0".equals(tag)) {
            return new ActivityEstateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estate_detail is invalid. Received: " + tag);
        }
        // Local id 15, put for R.layout.activity_follow_fan. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYFOLLOWFAN: {
          if ("layout/activity_follow_fan_0".equals(tag)) {
            return new ActivityFollowFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_fan is invalid. Received: " + tag);
        }
        // Local id 16, put for R.layout.activity_forget. Any other tag throws.
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        // Local id 17, put for R.layout.activity_homepage. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
        }
        // Local id 18, put for R.layout.activity_homepage_search. Any other tag throws.
        case  LAYOUT_ACTIVITYHOMEPAGESEARCH: {
          if ("layout/activity_homepage_search_0".equals(tag)) {
            return new ActivityHomepageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homepage_search is invalid. Received: " + tag);
        }
        // Local id 19, put for R.layout.activity_industry_history. Only its _0 tag builds the
        // binding.
        case  LAYOUT_ACTIVITYINDUSTRYHISTORY: {
          if ("layout/activity_industry_history_0".equals(tag)) {
            return new ActivityIndustryHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_history is invalid. Received: " + tag);
        }
        // Local id 20, put for R.layout.activity_industry_search. Any other tag throws.
        case  LAYOUT_ACTIVITYINDUSTRYSEARCH: {
          if ("layout/activity_industry_search_0".equals(tag)) {
            return new ActivityIndustrySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_search is invalid. Received: " + tag);
        }
        // Local id 21, put for R.layout.activity_interaction. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYINTERACTION: {
          if ("layout/activity_interaction_0".equals(tag)) {
            return new ActivityInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
        }
        // Local id 22, put for R.layout.activity_launcher. Any other tag throws.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Local id 23, put for R.layout.activity_login. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 24, put for R.layout.activity_main. Any other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 25, put for R.layout.activity_my_article. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYMYARTICLE: {
          if ("layout/activity_my_article_0".equals(tag)) {
            return new ActivityMyArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_article is invalid. Received: " + tag);
        }
        // Local id 26, put for R.layout.activity_new_article. Any other tag throws.
        case  LAYOUT_ACTIVITYNEWARTICLE: {
          if ("layout/activity_new_article_0".equals(tag)) {
            return new ActivityNewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_article is invalid. Received: " + tag);
        }
        // Local id 27, put for R.layout.activity_new_chat. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
        }
        // Local id 28, put for R.layout.activity_notify_setting. Any other tag throws.
        case  LAYOUT_ACTIVITYNOTIFYSETTING: {
          if ("layout/activity_notify_setting_0".equals(tag)) {
            return new ActivityNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
        }
        // Local id 29, put for R.layout.activity_order. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Local id 30, put for R.layout.activity_permission. Any other tag throws.
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        // Local id 31, put for R.layout.activity_plan_edit. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYPLANEDIT: {
          if ("layout/activity_plan_edit_0".equals(tag)) {
            return new ActivityPlanEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_edit is invalid. Received: " + tag);
        }
        // Local id 32, put for R.layout.activity_power. Any other tag throws.
        case  LAYOUT_ACTIVITYPOWER: {
          if ("layout/activity_power_0".equals(tag)) {
            return new ActivityPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power is invalid. Received: " + tag);
        }
        // Local id 33, put for R.layout.activity_preview_article. Only its _0 tag builds the
        // binding.
        case  LAYOUT_ACTIVITYPREVIEWARTICLE: {
          if ("layout/activity_preview_article_0".equals(tag)) {
            return new ActivityPreviewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_article is invalid. Received: " + tag);
        }
        // Local id 34, put for R.layout.activity_private_setting. Any other tag throws.
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        // Local id 35, put for R.layout.activity_product_free. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYPRODUCTFREE: {
          if ("layout/activity_product_free_0".equals(tag)) {
            return new ActivityProductFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_free is invalid. Received: " + tag);
        }
        // Local id 36, put for R.layout.activity_product_web. Any other tag throws.
        case  LAYOUT_ACTIVITYPRODUCTWEB: {
          if ("layout/activity_product_web_0".equals(tag)) {
            return new ActivityProductWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_web is invalid. Received: " + tag);
        }
        // Local id 37, put for R.layout.activity_register. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Local id 38, put for R.layout.activity_resources. Any other tag throws.
        case  LAYOUT_ACTIVITYRESOURCES: {
          if ("layout/activity_resources_0".equals(tag)) {
            return new ActivityResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resources is invalid. Received: " + tag);
        }
        // Local id 39, put for R.layout.activity_reward. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYREWARD: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        // Local id 40, put for R.layout.activity_search. Any other tag throws.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 41, put for R.layout.activity_security_center. Only its _0 tag builds the
        // binding.
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        // Local id 42, put for R.layout.activity_select_stock. Any other tag throws.
        case  LAYOUT_ACTIVITYSELECTSTOCK: {
          if ("layout/activity_select_stock_0".equals(tag)) {
            return new ActivitySelectStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_stock is invalid. Received: " + tag);
        }
        // Local id 43, put for R.layout.activity_select_user. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        // Local id 44, put for R.layout.activity_set_password. Any other tag throws.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // Local id 45, put for R.layout.activity_set_style. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYSETSTYLE: {
          if ("layout/activity_set_style_0".equals(tag)) {
            return new ActivitySetStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_style is invalid. Received: " + tag);
        }
        // Local id 46, put for R.layout.activity_setting. Any other tag throws.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 47, put for R.layout.activity_single_login. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYSINGLELOGIN: {
          if ("layout/activity_single_login_0".equals(tag)) {
            return new ActivitySingleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_login is invalid. Received: " + tag);
        }
        // Local id 48, put for R.layout.activity_test. Any other tag throws.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Local id 49, the first dialog id, put for R.layout.dialog_investment. Only its _0 tag
        // builds the binding.
        case  LAYOUT_DIALOGINVESTMENT: {
          if ("layout/dialog_investment_0".equals(tag)) {
            return new DialogInvestmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_investment is invalid. Received: " + tag);
        }
        // Local id 50, put for R.layout.dialog_investment_confiirmation. The tag is compared with
        // the spelling exactly as the layout name has it.
        case  LAYOUT_DIALOGINVESTMENTCONFIIRMATION: {
          if ("layout/dialog_investment_confiirmation_0".equals(tag)) {
            return new DialogInvestmentConfiirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_investment_confiirmation is invalid. Received: " + tag);
        }
        // Local id 51, put for R.layout.dialog_investment_reset. Any other tag throws.
        case  LAYOUT_DIALOGINVESTMENTRESET: {
          if ("layout/dialog_investment_reset_0".equals(tag)) {
            return new DialogInvestmentResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_investment_reset is invalid. Received: " + tag);
        }
        // Local id 52, put for R.layout.dialog_investment_subscribe. Only its _0 tag builds the
        // binding.
        case  LAYOUT_DIALOGINVESTMENTSUBSCRIBE: {
          if ("layout/dialog_investment_subscribe_0".equals(tag)) {
            return new DialogInvestmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_investment_subscribe is invalid. Received: " + tag);
        }
        // Local id 53, put for R.layout.dialog_invite. Any other tag throws.
        case  LAYOUT_DIALOGINVITE: {
          if ("layout/dialog_invite_0".equals(tag)) {
            return new DialogInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
        }
        // Local id 54, put for R.layout.dialog_link. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGLINK: {
          if ("layout/dialog_link_0".equals(tag)) {
            return new DialogLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link is invalid. Received: " + tag);
        }
        // Local id 55, put for R.layout.dialog_list. Any other tag throws.
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        // Local id 56, put for R.layout.dialog_more. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        // Local id 57, put for R.layout.dialog_more_black. Any other tag throws.
        case  LAYOUT_DIALOGMOREBLACK: {
          if ("layout/dialog_more_black_0".equals(tag)) {
            return new DialogMoreBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_black is invalid. Received: " + tag);
        }
        // Local id 58, put for R.layout.dialog_plan_comment_more. Only its _0 tag builds the
        // binding.
        case  LAYOUT_DIALOGPLANCOMMENTMORE: {
          if ("layout/dialog_plan_comment_more_0".equals(tag)) {
            return new DialogPlanCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_comment_more is invalid. Received: " + tag);
        }
        // Local id 59, put for R.layout.dialog_plan_more. Any other tag throws.
        case  LAYOUT_DIALOGPLANMORE: {
          if ("layout/dialog_plan_more_0".equals(tag)) {
            return new DialogPlanMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_more is invalid. Received: " + tag);
        }
        // Local id 60, put for R.layout.dialog_plan_setting. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGPLANSETTING: {
          if ("layout/dialog_plan_setting_0".equals(tag)) {
            return new DialogPlanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_setting is invalid. Received: " + tag);
        }
        // Local id 61, put for R.layout.dialog_product. Any other tag throws.
        case  LAYOUT_DIALOGPRODUCT: {
          if ("layout/dialog_product_0".equals(tag)) {
            return new DialogProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product is invalid. Received: " + tag);
        }
        // Local id 62, put for R.layout.dialog_push_product. Only its _0 tag builds the binding.
        case  LAYOUT_DIALOGPUSHPRODUCT: {
          if ("layout/dialog_push_product_0".equals(tag)) {
            return new DialogPushProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_product is invalid. Received: " + tag);
        }
        // Local id 63, put for R.layout.dialog_upload_loading. Any other tag throws.
        case  LAYOUT_DIALOGUPLOADLOADING: {
          if ("layout/dialog_upload_loading_0".equals(tag)) {
            return new DialogUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_loading is invalid. Received: " + tag);
        }
        // Local id 64, the last dialog id, put for R.layout.dialog_wheel. Only its _0 tag builds
        // the binding.
        case  LAYOUT_DIALOGWHEEL: {
          if ("layout/dialog_wheel_0".equals(tag)) {
            return new DialogWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
        }
        // Local id 65, put for R.layout.estate_more. Any other tag throws.
        case  LAYOUT_ESTATEMORE: {
          if ("layout/estate_more_0".equals(tag)) {
            return new EstateMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for estate_more is invalid. Received: " + tag);
        }
        // Local id 66, the first fragment id, put for R.layout.fragment_action. Only its _0 tag
        // builds the binding.
        case  LAYOUT_FRAGMENTACTION: {
          if ("layout/fragment_action_0".equals(tag)) {
            return new FragmentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
        }
        // Local id 67, put for R.layout.fragment_add_other. Any other tag throws.
        case  LAYOUT_FRAGMENTADDOTHER: {
          if ("layout/fragment_add_other_0".equals(tag)) {
            return new FragmentAddOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_other is invalid. Received: " + tag);
        }
        // Local id 68, put for R.layout.fragment_ai_industry. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTAIINDUSTRY: {
          if ("layout/fragment_ai_industry_0".equals(tag)) {
            return new FragmentAiIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_industry is invalid. Received: " + tag);
        }
        // Local id 69, put for R.layout.fragment_article. Any other tag throws.
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        // Local id 70, put for R.layout.fragment_base_dialog. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTBASEDIALOG: {
          if ("layout/fragment_base_dialog_0".equals(tag)) {
            return new FragmentBaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
        }
        // Local id 71, put for R.layout.fragment_community. Any other tag throws.
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        // Local id 72, put for R.layout.fragment_diagram. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTDIAGRAM: {
          if ("layout/fragment_diagram_0".equals(tag)) {
            return new FragmentDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagram is invalid. Received: " + tag);
        }
        // Local id 73, put for R.layout.fragment_emoji. Any other tag throws.
        case  LAYOUT_FRAGMENTEMOJI: {
          if ("layout/fragment_emoji_0".equals(tag)) {
            return new FragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
        }
        // Local id 74, put for R.layout.fragment_follow. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        // Local id 75, put for R.layout.fragment_fun_panel. Any other tag throws.
        case  LAYOUT_FRAGMENTFUNPANEL: {
          if ("layout/fragment_fun_panel_0".equals(tag)) {
            return new FragmentFunPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fun_panel is invalid. Received: " + tag);
        }
        // Local id 76, put for R.layout.fragment_industry. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTINDUSTRY: {
          if ("layout/fragment_industry_0".equals(tag)) {
            return new FragmentIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industry is invalid. Received: " + tag);
        }
        // Local id 77, put for R.layout.fragment_interaction. Any other tag throws.
        case  LAYOUT_FRAGMENTINTERACTION: {
          if ("layout/fragment_interaction_0".equals(tag)) {
            return new FragmentInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interaction is invalid. Received: " + tag);
        }
        // Local id 78, put for R.layout.fragment_investment. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTINVESTMENT: {
          if ("layout/fragment_investment_0".equals(tag)) {
            return new FragmentInvestmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment is invalid. Received: " + tag);
        }
        // Local id 79, put for R.layout.fragment_message. Any other tag throws.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Local id 80, put for R.layout.fragment_message_list. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        // Local id 81, put for R.layout.fragment_mine. Any other tag throws.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Local id 82, put for R.layout.fragment_opinion. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTOPINION: {
          if ("layout/fragment_opinion_0".equals(tag)) {
            return new FragmentOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opinion is invalid. Received: " + tag);
        }
        // Local id 83, put for R.layout.fragment_pay_reward. Any other tag throws.
        case  LAYOUT_FRAGMENTPAYREWARD: {
          if ("layout/fragment_pay_reward_0".equals(tag)) {
            return new FragmentPayRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_reward is invalid. Received: " + tag);
        }
        // Local id 84, put for R.layout.fragment_pl. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTPL: {
          if ("layout/fragment_pl_0".equals(tag)) {
            return new FragmentPlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pl is invalid. Received: " + tag);
        }
        // Local id 85, put for R.layout.fragment_plan. Any other tag throws.
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new FragmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        // Local id 86, put for R.layout.fragment_product_article_detail. Only its _0 tag builds
        // the binding.
        case  LAYOUT_FRAGMENTPRODUCTARTICLEDETAIL: {
          if ("layout/fragment_product_article_detail_0".equals(tag)) {
            return new FragmentProductArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_article_detail is invalid. Received: " + tag);
        }
        // Local id 88, put for R.layout.fragment_search_before. No case handles 87. Any other tag
        // throws.
        case  LAYOUT_FRAGMENTSEARCHBEFORE: {
          if ("layout/fragment_search_before_0".equals(tag)) {
            return new FragmentSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_before is invalid. Received: " + tag);
        }
        // Local id 89, put for R.layout.fragment_search_result. Only its _0 tag builds the
        // binding.
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        // Local id 90, put for R.layout.fragment_select_list. Any other tag throws.
        case  LAYOUT_FRAGMENTSELECTLIST: {
          if ("layout/fragment_select_list_0".equals(tag)) {
            return new FragmentSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_list is invalid. Received: " + tag);
        }
        // Local id 91, put for R.layout.fragment_test. Only its _0 tag builds the binding.
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        // Local id 92, put for R.layout.fragment_tl. Any other tag throws.
        case  LAYOUT_FRAGMENTTL: {
          if ("layout/fragment_tl_0".equals(tag)) {
            return new FragmentTlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tl is invalid. Received: " + tag);
        }
        // Local id 93, the last fragment id, put for R.layout.fragment_util. Only its _0 tag
        // builds the binding.
        case  LAYOUT_FRAGMENTUTIL: {
          if ("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_util is invalid. Received: " + tag);
        }
        // Local id 94, put for R.layout.layout_upgrade. Any other tag throws.
        case  LAYOUT_LAYOUTUPGRADE: {
          if ("layout/layout_upgrade_0".equals(tag)) {
            return new LayoutUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade is invalid. Received: " + tag);
        }
        // Local id 95, put for R.layout.main_tab. Only its _0 tag builds the binding.
        case  LAYOUT_MAINTAB: {
          if ("layout/main_tab_0".equals(tag)) {
            return new MainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab is invalid. Received: " + tag);
        }
        // Local id 96, put for R.layout.popup_article_comment. Any other tag throws.
        case  LAYOUT_POPUPARTICLECOMMENT: {
          if ("layout/popup_article_comment_0".equals(tag)) {
            return new PopupArticleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_article_comment is invalid. Received: " + tag);
        }
        // Local id 97, put for R.layout.popup_article_more. Only its _0 tag builds the binding.
        case  LAYOUT_POPUPARTICLEMORE: {
          if ("layout/popup_article_more_0".equals(tag)) {
            return new PopupArticleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_article_more is invalid. Received: " + tag);
        }
        // Local id 98, put for R.layout.popup_complaint. Any other tag throws.
        case  LAYOUT_POPUPCOMPLAINT: {
          if ("layout/popup_complaint_0".equals(tag)) {
            return new PopupComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_complaint is invalid. Received: " + tag);
        }
        // Local id 99, put for R.layout.popup_filter_follow_stock. Only its _0 tag builds the
        // binding.
        case  LAYOUT_POPUPFILTERFOLLOWSTOCK: {
          if ("layout/popup_filter_follow_stock_0".equals(tag)) {
            return new PopupFilterFollowStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_follow_stock is invalid. Received: " + tag);
        }
        // Local id 100, put for R.layout.popup_filter_follow_user. Any other tag throws.
        case  LAYOUT_POPUPFILTERFOLLOWUSER: {
          if ("layout/popup_filter_follow_user_0".equals(tag)) {
            return new PopupFilterFollowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_follow_user is invalid. Received: " + tag);
        }
        // Local id 101, put for R.layout.popup_forward. Only its _0 tag builds the binding.
        case  LAYOUT_POPUPFORWARD: {
          if ("layout/popup_forward_0".equals(tag)) {
            return new PopupForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_forward is invalid. Received: " + tag);
        }
        // Local id 102, put for R.layout.popup_more. Any other tag throws.
        case  LAYOUT_POPUPMORE: {
          if ("layout/popup_more_0".equals(tag)) {
            return new PopupMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_more is invalid. Received: " + tag);
        }
        // Local id 103, put for R.layout.popup_opinion. Only its _0 tag builds the binding.
        case  LAYOUT_POPUPOPINION: {
          if ("layout/popup_opinion_0".equals(tag)) {
            return new PopupOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_opinion is invalid. Received: " + tag);
        }
        // Local id 104, put for R.layout.popup_plan_tips. Any other tag throws.
        case  LAYOUT_POPUPPLANTIPS: {
          if ("layout/popup_plan_tips_0".equals(tag)) {
            return new PopupPlanTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_plan_tips is invalid. Received: " + tag);
        }
        // Local id 105, put for R.layout.popup_search_type. Only its _0 tag builds the binding.
        case  LAYOUT_POPUPSEARCHTYPE: {
          if ("layout/popup_search_type_0".equals(tag)) {
            return new PopupSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_search_type is invalid. Received: " + tag);
        }
        // Local id 106, put for R.layout.popup_sort_article_comment. Any other tag throws.
        case  LAYOUT_POPUPSORTARTICLECOMMENT: {
          if ("layout/popup_sort_article_comment_0".equals(tag)) {
            return new PopupSortArticleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sort_article_comment is invalid. Received: " + tag);
        }
        // Local id 107, put for R.layout.ui_dialog_pic_select. Only its _0 tag builds the binding.
        case  LAYOUT_UIDIALOGPICSELECT: {
          if ("layout/ui_dialog_pic_select_0".equals(tag)) {
            return new UiDialogPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_pic_select is invalid. Received: " + tag);
        }
        // Local id 108, put for R.layout.view_action_comment_bottom. Any other tag throws.
        case  LAYOUT_VIEWACTIONCOMMENTBOTTOM: {
          if ("layout/view_action_comment_bottom_0".equals(tag)) {
            return new ViewActionCommentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_comment_bottom is invalid. Received: " + tag);
        }
        // Local id 109, put for R.layout.view_action_comment_top. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWACTIONCOMMENTTOP: {
          if ("layout/view_action_comment_top_0".equals(tag)) {
            return new ViewActionCommentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_comment_top is invalid. Received: " + tag);
        }
        // Local id 110, put for R.layout.view_article_product_search. Any other tag throws.
        case  LAYOUT_VIEWARTICLEPRODUCTSEARCH: {
          if ("layout/view_article_product_search_0".equals(tag)) {
            return new ViewArticleProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_article_product_search is invalid. Received: " + tag);
        }
        // Local id 111, put for R.layout.view_bottom_article_detail. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWBOTTOMARTICLEDETAIL: {
          if ("layout/view_bottom_article_detail_0".equals(tag)) {
            return new ViewBottomArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_article_detail is invalid. Received: " + tag);
        }
        // Local id 112, put for R.layout.view_bottom_comment_detail. Any other tag throws.
        case  LAYOUT_VIEWBOTTOMCOMMENTDETAIL: {
          if ("layout/view_bottom_comment_detail_0".equals(tag)) {
            return new ViewBottomCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_comment_detail is invalid. Received: " + tag);
        }
        // Local id 113, put for R.layout.view_bottom_timeline_article_detail. Only its _0 tag
        // builds the binding.
        case  LAYOUT_VIEWBOTTOMTIMELINEARTICLEDETAIL: {
          if ("layout/view_bottom_timeline_article_detail_0".equals(tag)) {
            return new ViewBottomTimelineArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_timeline_article_detail is invalid. Received: " + tag);
        }
        // Local id 114, put for R.layout.view_empty_temp. Any other tag throws.
        case  LAYOUT_VIEWEMPTYTEMP: {
          if ("layout/view_empty_temp_0".equals(tag)) {
            return new ViewEmptyTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_temp is invalid. Received: " + tag);
        }
        // Local id 344 is handled here between 114 and 115. Switch labels need no order, so the
        // position of this case has no effect. Only the _0 tag builds the binding.
        case  LAYOUT_VIEWEMPTYARTLCEDETAIL: {
          if ("layout/view_empty_artlce_detail_0".equals(tag)) {
            return new ViewEmptyArtlceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_artlce_detail is invalid. Received: " + tag);
        }
        // Local id 115, put for R.layout.view_footer_invitation. Any other tag throws.
        case  LAYOUT_VIEWFOOTERINVITATION: {
          if ("layout/view_footer_invitation_0".equals(tag)) {
            return new ViewFooterInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_invitation is invalid. Received: " + tag);
        }
        // Local id 116, put for R.layout.view_header_article_detail. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWHEADERARTICLEDETAIL: {
          if ("layout/view_header_article_detail_0".equals(tag)) {
            return new ViewHeaderArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_article_detail is invalid. Received: " + tag);
        }
        // Local id 117, put for R.layout.view_header_comment_detail. Any other tag throws.
        case  LAYOUT_VIEWHEADERCOMMENTDETAIL: {
          if ("layout/view_header_comment_detail_0".equals(tag)) {
            return new ViewHeaderCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_comment_detail is invalid. Received: " + tag);
        }
        // Local id 118, put for R.layout.view_header_invitation. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWHEADERINVITATION: {
          if ("layout/view_header_invitation_0".equals(tag)) {
            return new ViewHeaderInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_invitation is invalid. Received: " + tag);
        }
        // Local id 119, put for R.layout.view_header_timeline_article_detail. Any other tag
        // throws.
        case  LAYOUT_VIEWHEADERTIMELINEARTICLEDETAIL: {
          if ("layout/view_header_timeline_article_detail_0".equals(tag)) {
            return new ViewHeaderTimelineArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_timeline_article_detail is invalid. Received: " + tag);
        }
        // Local id 120, put for R.layout.view_homepage_right. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWHOMEPAGERIGHT: {
          if ("layout/view_homepage_right_0".equals(tag)) {
            return new ViewHomepageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homepage_right is invalid. Received: " + tag);
        }
        // Local id 121, put for R.layout.view_item_action. Any other tag throws.
        case  LAYOUT_VIEWITEMACTION: {
          if ("layout/view_item_action_0".equals(tag)) {
            return new ViewItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_action is invalid. Received: " + tag);
        }
        // Local id 122, put for R.layout.view_item_ai_industry. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMAIINDUSTRY: {
          if ("layout/view_item_ai_industry_0".equals(tag)) {
            return new ViewItemAiIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_ai_industry is invalid. Received: " + tag);
        }
        // Local id 123, put for R.layout.view_item_ai_industry_stock. Any other tag throws.
        case  LAYOUT_VIEWITEMAIINDUSTRYSTOCK: {
          if ("layout/view_item_ai_industry_stock_0".equals(tag)) {
            return new ViewItemAiIndustryStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_ai_industry_stock is invalid. Received: " + tag);
        }
        // Local id 124, put for R.layout.view_item_anno_empty. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMANNOEMPTY: {
          if ("layout/view_item_anno_empty_0".equals(tag)) {
            return new ViewItemAnnoEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_anno_empty is invalid. Received: " + tag);
        }
        // Local id 125, put for R.layout.view_item_announcement. Any other tag throws.
        case  LAYOUT_VIEWITEMANNOUNCEMENT: {
          if ("layout/view_item_announcement_0".equals(tag)) {
            return new ViewItemAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_announcement is invalid. Received: " + tag);
        }
        // Local id 126, put for R.layout.view_item_article. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMARTICLE: {
          if ("layout/view_item_article_0".equals(tag)) {
            return new ViewItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_article is invalid. Received: " + tag);
        }
        // Local id 127, put for R.layout.view_item_at_me. Any other tag throws.
        case  LAYOUT_VIEWITEMATME: {
          if ("layout/view_item_at_me_0".equals(tag)) {
            return new ViewItemAtMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_at_me is invalid. Received: " + tag);
        }
        // Local id 128, put for R.layout.view_item_attach. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMATTACH: {
          if ("layout/view_item_attach_0".equals(tag)) {
            return new ViewItemAttachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_attach is invalid. Received: " + tag);
        }
        // Local id 129, put for R.layout.view_item_boradcast. The tag must match that spelling
        // exactly.
        case  LAYOUT_VIEWITEMBORADCAST: {
          if ("layout/view_item_boradcast_0".equals(tag)) {
            return new ViewItemBoradcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_boradcast is invalid. Received: " + tag);
        }
        // Local id 130, put for R.layout.view_item_category. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMCATEGORY: {
          if ("layout/view_item_category_0".equals(tag)) {
            return new ViewItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_category is invalid. Received: " + tag);
        }
        // Local id 131, put for R.layout.view_item_category_type. Any other tag throws.
        case  LAYOUT_VIEWITEMCATEGORYTYPE: {
          if ("layout/view_item_category_type_0".equals(tag)) {
            return new ViewItemCategoryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_category_type is invalid. Received: " + tag);
        }
        // Local id 132, put for R.layout.view_item_chat. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMCHAT: {
          if ("layout/view_item_chat_0".equals(tag)) {
            return new ViewItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_chat is invalid. Received: " + tag);
        }
        // Local id 133, put for R.layout.view_item_chat_footer. Any other tag throws.
        case  LAYOUT_VIEWITEMCHATFOOTER: {
          if ("layout/view_item_chat_footer_0".equals(tag)) {
            return new ViewItemChatFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_chat_footer is invalid. Received: " + tag);
        }
        // Local id 134, put for R.layout.view_item_choose. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMCHOOSE: {
          if ("layout/view_item_choose_0".equals(tag)) {
            return new ViewItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_choose is invalid. Received: " + tag);
        }
        // Local id 135, put for R.layout.view_item_city. Any other tag throws.
        case  LAYOUT_VIEWITEMCITY: {
          if ("layout/view_item_city_0".equals(tag)) {
            return new ViewItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_city is invalid. Received: " + tag);
        }
        // Local id 136, put for R.layout.view_item_city_group. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMCITYGROUP: {
          if ("layout/view_item_city_group_0".equals(tag)) {
            return new ViewItemCityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_city_group is invalid. Received: " + tag);
        }
        // Local id 137, put for R.layout.view_item_clazz. Any other tag throws.
        case  LAYOUT_VIEWITEMCLAZZ: {
          if ("layout/view_item_clazz_0".equals(tag)) {
            return new ViewItemClazzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_clazz is invalid. Received: " + tag);
        }
        // Local id 138, put for R.layout.view_item_comment. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMCOMMENT: {
          if ("layout/view_item_comment_0".equals(tag)) {
            return new ViewItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_comment is invalid. Received: " + tag);
        }
        // Local id 139, put for R.layout.view_item_comment_article_image. Any other tag throws.
        case  LAYOUT_VIEWITEMCOMMENTARTICLEIMAGE: {
          if ("layout/view_item_comment_article_image_0".equals(tag)) {
            return new ViewItemCommentArticleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_article_image is invalid. Received: " + tag);
        }
        // Local id 140, put for R.layout.view_item_draft_box. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMDRAFTBOX: {
          if ("layout/view_item_draft_box_0".equals(tag)) {
            return new ViewItemDraftBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_draft_box is invalid. Received: " + tag);
        }
        // Local id 141, put for R.layout.view_item_dynamic_comment. Any other tag throws.
        case  LAYOUT_VIEWITEMDYNAMICCOMMENT: {
          if ("layout/view_item_dynamic_comment_0".equals(tag)) {
            return new ViewItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_dynamic_comment is invalid. Received: " + tag);
        }
        // Local id 142, put for R.layout.view_item_e_image. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMEIMAGE: {
          if ("layout/view_item_e_image_0".equals(tag)) {
            return new ViewItemEImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_e_image is invalid. Received: " + tag);
        }
        // Local id 143, put for R.layout.view_item_emoji. Any other tag throws.
        case  LAYOUT_VIEWITEMEMOJI: {
          if ("layout/view_item_emoji_0".equals(tag)) {
            return new ViewItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_emoji is invalid. Received: " + tag);
        }
        // Local id 144, put for R.layout.view_item_exchange_voucher. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMEXCHANGEVOUCHER: {
          if ("layout/view_item_exchange_voucher_0".equals(tag)) {
            return new ViewItemExchangeVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_exchange_voucher is invalid. Received: " + tag);
        }
        // Local id 145, put for R.layout.view_item_follow_stock. Any other tag throws.
        case  LAYOUT_VIEWITEMFOLLOWSTOCK: {
          if ("layout/view_item_follow_stock_0".equals(tag)) {
            return new ViewItemFollowStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_follow_stock is invalid. Received: " + tag);
        }
        // Local id 146, put for R.layout.view_item_follow_stock_add. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMFOLLOWSTOCKADD: {
          if ("layout/view_item_follow_stock_add_0".equals(tag)) {
            return new ViewItemFollowStockAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_follow_stock_add is invalid. Received: " + tag);
        }
        // Local id 147, put for R.layout.view_item_fun. Any other tag throws.
        case  LAYOUT_VIEWITEMFUN: {
          if ("layout/view_item_fun_0".equals(tag)) {
            return new ViewItemFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fun is invalid. Received: " + tag);
        }
        // Local id 148, put for R.layout.view_item_img. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMIMG: {
          if ("layout/view_item_img_0".equals(tag)) {
            return new ViewItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_img is invalid. Received: " + tag);
        }
        // Local id 149, put for R.layout.view_item_income. Any other tag throws.
        case  LAYOUT_VIEWITEMINCOME: {
          if ("layout/view_item_income_0".equals(tag)) {
            return new ViewItemIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_income is invalid. Received: " + tag);
        }
        // Local id 150, put for R.layout.view_item_integral_detail. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMINTEGRALDETAIL: {
          if ("layout/view_item_integral_detail_0".equals(tag)) {
            return new ViewItemIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_integral_detail is invalid. Received: " + tag);
        }
        // Local id 151, put for R.layout.view_item_interaction. Any other tag throws.
        case  LAYOUT_VIEWITEMINTERACTION: {
          if ("layout/view_item_interaction_0".equals(tag)) {
            return new ViewItemInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_interaction is invalid. Received: " + tag);
        }
        // Local id 152, put for R.layout.view_item_interaction_top. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMINTERACTIONTOP: {
          if ("layout/view_item_interaction_top_0".equals(tag)) {
            return new ViewItemInteractionTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_interaction_top is invalid. Received: " + tag);
        }
        // Local id 153, put for R.layout.view_item_inv_info. Any other tag throws.
        case  LAYOUT_VIEWITEMINVINFO: {
          if ("layout/view_item_inv_info_0".equals(tag)) {
            return new ViewItemInvInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_inv_info is invalid. Received: " + tag);
        }
        // Local id 154, put for R.layout.view_item_investment_plan. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMINVESTMENTPLAN: {
          if ("layout/view_item_investment_plan_0".equals(tag)) {
            return new ViewItemInvestmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_investment_plan is invalid. Received: " + tag);
        }
        // Local id 155, put for R.layout.view_item_invitation. Any other tag throws.
        case  LAYOUT_VIEWITEMINVITATION: {
          if ("layout/view_item_invitation_0".equals(tag)) {
            return new ViewItemInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_invitation is invalid. Received: " + tag);
        }
        // Local id 156, put for R.layout.view_item_is_top_article. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMISTOPARTICLE: {
          if ("layout/view_item_is_top_article_0".equals(tag)) {
            return new ViewItemIsTopArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_is_top_article is invalid. Received: " + tag);
        }
        // Local id 157, put for R.layout.view_item_label. Any other tag throws.
        case  LAYOUT_VIEWITEMLABEL: {
          if ("layout/view_item_label_0".equals(tag)) {
            return new ViewItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_label is invalid. Received: " + tag);
        }
        // Local id 341 is handled between 157 and 158, put for R.layout.view_item_add. Only its _0
        // tag builds the binding.
        case  LAYOUT_VIEWITEMADD: {
          if ("layout/view_item_add_0".equals(tag)) {
            return new ViewItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_add is invalid. Received: " + tag);
        }
        // Local id 158, put for R.layout.view_item_letter. Any other tag throws.
        case  LAYOUT_VIEWITEMLETTER: {
          if ("layout/view_item_letter_0".equals(tag)) {
            return new ViewItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_letter is invalid. Received: " + tag);
        }
        // Local id 159, put for R.layout.view_item_message_comment. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMMESSAGECOMMENT: {
          if ("layout/view_item_message_comment_0".equals(tag)) {
            return new ViewItemMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_message_comment is invalid. Received: " + tag);
        }
        // Local id 160, put for R.layout.view_item_message_comment_at_me. Any other tag throws.
        case  LAYOUT_VIEWITEMMESSAGECOMMENTATME: {
          if ("layout/view_item_message_comment_at_me_0".equals(tag)) {
            return new ViewItemMessageCommentAtMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_message_comment_at_me is invalid. Received: " + tag);
        }
        // Local id 161, put for R.layout.view_item_new_interaction. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMNEWINTERACTION: {
          if ("layout/view_item_new_interaction_0".equals(tag)) {
            return new ViewItemNewInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_new_interaction is invalid. Received: " + tag);
        }
        // Local id 162, put for R.layout.view_item_opinion. Any other tag throws.
        case  LAYOUT_VIEWITEMOPINION: {
          if ("layout/view_item_opinion_0".equals(tag)) {
            return new ViewItemOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion is invalid. Received: " + tag);
        }
        // Local id 163, put for R.layout.view_item_opinion_comment_footer. Only its _0 tag builds
        // the binding.
        case  LAYOUT_VIEWITEMOPINIONCOMMENTFOOTER: {
          if ("layout/view_item_opinion_comment_footer_0".equals(tag)) {
            return new ViewItemOpinionCommentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion_comment_footer is invalid. Received: " + tag);
        }
        // Local id 164, put for R.layout.view_item_opinion_empty. Any other tag throws.
        case  LAYOUT_VIEWITEMOPINIONEMPTY: {
          if ("layout/view_item_opinion_empty_0".equals(tag)) {
            return new ViewItemOpinionEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion_empty is invalid. Received: " + tag);
        }
        // Local id 165, put for R.layout.view_item_opinion_list. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMOPINIONLIST: {
          if ("layout/view_item_opinion_list_0".equals(tag)) {
            return new ViewItemOpinionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion_list is invalid. Received: " + tag);
        }
        // Local id 166, put for R.layout.view_item_opinion_share. Any other tag throws.
        case  LAYOUT_VIEWITEMOPINIONSHARE: {
          if ("layout/view_item_opinion_share_0".equals(tag)) {
            return new ViewItemOpinionShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion_share is invalid. Received: " + tag);
        }
        // Local id 167, put for R.layout.view_item_opinion_vote. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMOPINIONVOTE: {
          if ("layout/view_item_opinion_vote_0".equals(tag)) {
            return new ViewItemOpinionVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_opinion_vote is invalid. Received: " + tag);
        }
        // Local id 168, put for R.layout.view_item_page_fun. Any other tag throws.
        case  LAYOUT_VIEWITEMPAGEFUN: {
          if ("layout/view_item_page_fun_0".equals(tag)) {
            return new ViewItemPageFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_page_fun is invalid. Received: " + tag);
        }
        // Local id 169, put for R.layout.view_item_plan. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMPLAN: {
          if ("layout/view_item_plan_0".equals(tag)) {
            return new ViewItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_plan is invalid. Received: " + tag);
        }
        // Local id 170, put for R.layout.view_item_product_lib. Any other tag throws.
        case  LAYOUT_VIEWITEMPRODUCTLIB: {
          if ("layout/view_item_product_lib_0".equals(tag)) {
            return new ViewItemProductLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_product_lib is invalid. Received: " + tag);
        }
        // Local id 171, put for R.layout.view_item_product_lib_footer. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMPRODUCTLIBFOOTER: {
          if ("layout/view_item_product_lib_footer_0".equals(tag)) {
            return new ViewItemProductLibFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_product_lib_footer is invalid. Received: " + tag);
        }
        // Local id 172, put for R.layout.view_item_product_list_header. Any other tag throws.
        case  LAYOUT_VIEWITEMPRODUCTLISTHEADER: {
          if ("layout/view_item_product_list_header_0".equals(tag)) {
            return new ViewItemProductListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_product_list_header is invalid. Received: " + tag);
        }
        // Local id 173, put for R.layout.view_item_push_data. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMPUSHDATA: {
          if ("layout/view_item_push_data_0".equals(tag)) {
            return new ViewItemPushDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_push_data is invalid. Received: " + tag);
        }
        // Local id 174, put for R.layout.view_item_red_book_article. Any other tag throws.
        case  LAYOUT_VIEWITEMREDBOOKARTICLE: {
          if ("layout/view_item_red_book_article_0".equals(tag)) {
            return new ViewItemRedBookArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_red_book_article is invalid. Received: " + tag);
        }
        // Local id 175, put for R.layout.view_item_red_book_article_search. Only its _0 tag builds
        // the binding.
        case  LAYOUT_VIEWITEMREDBOOKARTICLESEARCH: {
          if ("layout/view_item_red_book_article_search_0".equals(tag)) {
            return new ViewItemRedBookArticleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_red_book_article_search is invalid. Received: " + tag);
        }
        // Local id 176, put for R.layout.view_item_red_book_footer. Any other tag throws.
        case  LAYOUT_VIEWITEMREDBOOKFOOTER: {
          if ("layout/view_item_red_book_footer_0".equals(tag)) {
            return new ViewItemRedBookFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_red_book_footer is invalid. Received: " + tag);
        }
        // Local id 177, put for R.layout.view_item_red_book_order. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMREDBOOKORDER: {
          if ("layout/view_item_red_book_order_0".equals(tag)) {
            return new ViewItemRedBookOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_red_book_order is invalid. Received: " + tag);
        }
        // Local id 178, put for R.layout.view_item_res. Any other tag throws.
        case  LAYOUT_VIEWITEMRES: {
          if ("layout/view_item_res_0".equals(tag)) {
            return new ViewItemResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_res is invalid. Received: " + tag);
        }
        // Local id 179, put for R.layout.view_item_search_before. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMSEARCHBEFORE: {
          if ("layout/view_item_search_before_0".equals(tag)) {
            return new ViewItemSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_before is invalid. Received: " + tag);
        }
        // Local id 180, put for R.layout.view_item_search_before_footer. Any other tag throws.
        case  LAYOUT_VIEWITEMSEARCHBEFOREFOOTER: {
          if ("layout/view_item_search_before_footer_0".equals(tag)) {
            return new ViewItemSearchBeforeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_before_footer is invalid. Received: " + tag);
        }
        // Local id 181, put for R.layout.view_item_search_word_cloud. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMSEARCHWORDCLOUD: {
          if ("layout/view_item_search_word_cloud_0".equals(tag)) {
            return new ViewItemSearchWordCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_word_cloud is invalid. Received: " + tag);
        }
        // Local id 182, put for R.layout.view_item_security_center. Any other tag throws.
        case  LAYOUT_VIEWITEMSECURITYCENTER: {
          if ("layout/view_item_security_center_0".equals(tag)) {
            return new ViewItemSecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_security_center is invalid. Received: " + tag);
        }
        // Local id 183, put for R.layout.view_item_select_search_list. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMSELECTSEARCHLIST: {
          if ("layout/view_item_select_search_list_0".equals(tag)) {
            return new ViewItemSelectSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_select_search_list is invalid. Received: " + tag);
        }
        // Local id 184, put for R.layout.view_item_stock. Any other tag throws.
        case  LAYOUT_VIEWITEMSTOCK: {
          if ("layout/view_item_stock_0".equals(tag)) {
            return new ViewItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_stock is invalid. Received: " + tag);
        }
        // Local id 185, put for R.layout.view_item_user. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMUSER: {
          if ("layout/view_item_user_0".equals(tag)) {
            return new ViewItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_user is invalid. Received: " + tag);
        }
        // Local id 186, put for R.layout.view_item_user_select. Any other tag throws.
        case  LAYOUT_VIEWITEMUSERSELECT: {
          if ("layout/view_item_user_select_0".equals(tag)) {
            return new ViewItemUserSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_user_select is invalid. Received: " + tag);
        }
        // Local id 187, put for R.layout.view_item_util_tab. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMUTILTAB: {
          if ("layout/view_item_util_tab_0".equals(tag)) {
            return new ViewItemUtilTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_util_tab is invalid. Received: " + tag);
        }
        // Local id 188, put for R.layout.view_layout_share. Any other tag throws.
        case  LAYOUT_VIEWLAYOUTSHARE: {
          if ("layout/view_layout_share_0".equals(tag)) {
            return new ViewLayoutShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_share is invalid. Received: " + tag);
        }
        // Local id 189, put for R.layout.view_layout_share_word_cloud. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWLAYOUTSHAREWORDCLOUD: {
          if ("layout/view_layout_share_word_cloud_0".equals(tag)) {
            return new ViewLayoutShareWordCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_share_word_cloud is invalid. Received: " + tag);
        }
        // Local id 190, put for R.layout.view_layout_user. Any other tag throws.
        case  LAYOUT_VIEWLAYOUTUSER: {
          if ("layout/view_layout_user_0".equals(tag)) {
            return new ViewLayoutUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_user is invalid. Received: " + tag);
        }
        // Local id 191, put for R.layout.view_limit. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWLIMIT: {
          if ("layout/view_limit_0".equals(tag)) {
            return new ViewLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_limit is invalid. Received: " + tag);
        }
        // Local id 192, put for R.layout.view_medal_item. Any other tag throws.
        case  LAYOUT_VIEWMEDALITEM: {
          if ("layout/view_medal_item_0".equals(tag)) {
            return new ViewMedalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medal_item is invalid. Received: " + tag);
        }
        // Local id 193, put for R.layout.view_opinion_share. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWOPINIONSHARE: {
          if ("layout/view_opinion_share_0".equals(tag)) {
            return new ViewOpinionShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_opinion_share is invalid. Received: " + tag);
        }
        // Local id 194, put for R.layout.view_options_popup. Any other tag throws.
        case  LAYOUT_VIEWOPTIONSPOPUP: {
          if ("layout/view_options_popup_0".equals(tag)) {
            return new ViewOptionsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_options_popup is invalid. Received: " + tag);
        }
        // Local id 195, put for R.layout.view_plan_comment_item. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWPLANCOMMENTITEM: {
          if ("layout/view_plan_comment_item_0".equals(tag)) {
            return new ViewPlanCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_plan_comment_item is invalid. Received: " + tag);
        }
        // Local id 196, put for R.layout.view_plan_comment_list. Any other tag throws.
        case  LAYOUT_VIEWPLANCOMMENTLIST: {
          if ("layout/view_plan_comment_list_0".equals(tag)) {
            return new ViewPlanCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_plan_comment_list is invalid. Received: " + tag);
        }
        // Local id 197, put for R.layout.view_popup_chat. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWPOPUPCHAT: {
          if ("layout/view_popup_chat_0".equals(tag)) {
            return new ViewPopupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_chat is invalid. Received: " + tag);
        }
        // Local id 198, put for R.layout.view_search_stock_item_detail. Any other tag throws.
        case  LAYOUT_VIEWSEARCHSTOCKITEMDETAIL: {
          if ("layout/view_search_stock_item_detail_0".equals(tag)) {
            return new ViewSearchStockItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_stock_item_detail is invalid. Received: " + tag);
        }
        // Local id 199, put for R.layout.view_search_top. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWSEARCHTOP: {
          if ("layout/view_search_top_0".equals(tag)) {
            return new ViewSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_top is invalid. Received: " + tag);
        }
        // Local id 200, put for R.layout.view_share_app. Any other tag throws.
        case  LAYOUT_VIEWSHAREAPP: {
          if ("layout/view_share_app_0".equals(tag)) {
            return new ViewShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_app is invalid. Received: " + tag);
        }
        // Local id 201, put for R.layout.view_stock_detail. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWSTOCKDETAIL: {
          if ("layout/view_stock_detail_0".equals(tag)) {
            return new ViewStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_detail is invalid. Received: " + tag);
        }
        // Local id 202, put for R.layout.view_stock_label. Any other tag throws.
        case  LAYOUT_VIEWSTOCKLABEL: {
          if ("layout/view_stock_label_0".equals(tag)) {
            return new ViewStockLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_label is invalid. Received: " + tag);
        }
        // Local id 203, put for R.layout.view_stock_list_top. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWSTOCKLISTTOP: {
          if ("layout/view_stock_list_top_0".equals(tag)) {
            return new ViewStockListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_list_top is invalid. Received: " + tag);
        }
        // Local id 204, put for R.layout.view_stock_popup. Any other tag throws.
        case  LAYOUT_VIEWSTOCKPOPUP: {
          if ("layout/view_stock_popup_0".equals(tag)) {
            return new ViewStockPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_popup is invalid. Received: " + tag);
        }
        // Local id 205, put for R.layout.view_top_action. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWTOPACTION: {
          if ("layout/view_top_action_0".equals(tag)) {
            return new ViewTopActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_action is invalid. Received: " + tag);
        }
        // Local id 206, put for R.layout.view_top_article_detail. Any other tag throws.
        case  LAYOUT_VIEWTOPARTICLEDETAIL: {
          if ("layout/view_top_article_detail_0".equals(tag)) {
            return new ViewTopArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_article_detail is invalid. Received: " + tag);
        }
        // Local id 207, put for R.layout.view_top_integral. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWTOPINTEGRAL: {
          if ("layout/view_top_integral_0".equals(tag)) {
            return new ViewTopIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_integral is invalid. Received: " + tag);
        }
        // Local id 208, put for R.layout.view_top_timeline. Any other tag throws.
        case  LAYOUT_VIEWTOPTIMELINE: {
          if ("layout/view_top_timeline_0".equals(tag)) {
            return new ViewTopTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_timeline is invalid. Received: " + tag);
        }
        // Local id 209, put for R.layout.view_top_wallet. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWTOPWALLET: {
          if ("layout/view_top_wallet_0".equals(tag)) {
            return new ViewTopWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_wallet is invalid. Received: " + tag);
        }
        // Local id 210, put for R.layout.activity_viewpager. Any other tag throws.
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if ("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        // Local id 211, put for R.layout.activity_withdraw. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Local id 212, put for R.layout.view_item_detail. Any other tag throws.
        case  LAYOUT_VIEWITEMDETAIL: {
          if ("layout/view_item_detail_0".equals(tag)) {
            return new ViewItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_detail is invalid. Received: " + tag);
        }
        // Local id 213, put for R.layout.view_item_disable. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMDISABLE: {
          if ("layout/view_item_disable_0".equals(tag)) {
            return new ViewItemDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_disable is invalid. Received: " + tag);
        }
        // Local id 214, put for R.layout.view_item_like_me. Any other tag throws.
        case  LAYOUT_VIEWITEMLIKEME: {
          if ("layout/view_item_like_me_0".equals(tag)) {
            return new ViewItemLikeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_like_me is invalid. Received: " + tag);
        }
        // Local id 215, put for R.layout.view_item_notice. Only its _0 tag builds the binding.
        case  LAYOUT_VIEWITEMNOTICE: {
          if ("layout/view_item_notice_0".equals(tag)) {
            return new ViewItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notice is invalid. Received: " + tag);
        }
        // Local id 216, put for R.layout.view_item_system. Any other tag throws.
        case  LAYOUT_VIEWITEMSYSTEM: {
          if ("layout/view_item_system_0".equals(tag)) {
            return new ViewItemSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_system is invalid. Received: " + tag);
        }
        // Local id 217, put for R.layout.activity_web_view. Only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Local id 218, put for R.layout.view_chat_top. Any other tag throws.
        case  LAYOUT_VIEWCHATTOP: {
          if ("layout/view_chat_top_0".equals(tag)) {
            return new ViewChatTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_top is invalid. Received: " + tag);
        }
        // Local id 219, put for R.layout.view_item_search_label. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMSEARCHLABEL: {
          if ("layout/view_item_search_label_0".equals(tag)) {
            return new ViewItemSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_label is invalid. Received: " + tag);
        }
        // Local id 220, the top of the main run, put for R.layout.view_item_search_label_grid. Any
        // other tag throws.
        case  LAYOUT_VIEWITEMSEARCHLABELGRID: {
          if ("layout/view_item_search_label_grid_0".equals(tag)) {
            return new ViewItemSearchLabelGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_label_grid is invalid. Received: " + tag);
        }
        // Local id 231, put for R.layout.view_item_ai_flow_tab. Only its _0 tag builds the
        // binding.
        case  LAYOUT_VIEWITEMAIFLOWTAB: {
          if ("layout/view_item_ai_flow_tab_0".equals(tag)) {
            return new ViewItemAiFlowTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_ai_flow_tab is invalid. Received: " + tag);
        }
        // Local id 342, put for R.layout.view_item_text. Any other tag throws.
        case  LAYOUT_VIEWITEMTEXT: {
          if ("layout/view_item_text_0".equals(tag)) {
            return new ViewItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_text is invalid. Received: " + tag);
        }
        // Local id 343, the last case, put for R.layout.view_comment_image. Only its _0 tag builds
        // the binding.
        case  LAYOUT_VIEWCOMMENTIMAGE: {
          if ("layout/view_comment_image_0".equals(tag)) {
            return new ViewCommentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_image is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from the lookup, which give local id 0, end here, so this mapper binds
    // nothing for them.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. No case is listed, so a null or empty
   * array gives null. A known id whose first view has no tag throws, and every other input gives
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. For example, "layout/activity_about_0" gives
   * R.layout.activity_about. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is checked before unboxing so it cannot throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a BR id. An id with no entry, such as 7 or 21, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the base adapters, the com.chanven.lib.cptr library and the
   * com.dorriza.base module. Those modules' layouts are bound by their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chanven.lib.cptr.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled only on the first convertBrIdToString
   * call, because a class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 65 entries, keyed by BR id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // 0 is _all, the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "announcementModel");
      sKeys.put(2, "article");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "block");
      sKeys.put(5, "click");
      sKeys.put(6, "clickHandler");
      // There is no entry for 7, so the lookup jumps from 6 to 8.
      sKeys.put(8, "comment");
      sKeys.put(9, "data");
      sKeys.put(10, "date");
      sKeys.put(11, "emojiModel");
      sKeys.put(12, "enabled");
      sKeys.put(13, "followListener");
      sKeys.put(14, "followLongListener");
      sKeys.put(15, "endIcon");
      sKeys.put(16, "hideMore");
      sKeys.put(17, "isAction");
      sKeys.put(18, "isBlack");
      sKeys.put(19, "isBlock");
      // 20 is named collectState here, although its place in the sequence comes between the
      // is-prefixed names.
      sKeys.put(20, "collectState");
      // There is no entry for 21.
      sKeys.put(22, "isDark");
      sKeys.put(23, "isDetail");
      sKeys.put(24, "isEmpty");
      sKeys.put(25, "isFollow");
      // 26 is skipped, so 25 is followed by 27.
      sKeys.put(27, "showBlock");
      sKeys.put(28, "isOnlyShare");
      sKeys.put(29, "isSearch");
      sKeys.put(30, "isSelf");
      // 31 is skipped between 30 and 32.
      sKeys.put(32, "isStep");
      sKeys.put(33, "visible");
      sKeys.put(34, "item");
      sKeys.put(35, "keyword");
      // 36 and 37 have no entry.
      sKeys.put(38, "loaded");
      sKeys.put(39, "selectedIndex");
      // 40 and 41 have no entry.
      sKeys.put(42, "model");
      sKeys.put(43, "navigationIcon");
      sKeys.put(44, "order");
      sKeys.put(45, "commentSection");
      sKeys.put(46, "position");
      // 47 to 49 have no entry.
      sKeys.put(50, "scale");
      sKeys.put(51, "select");
      sKeys.put(52, "selectIndex");
      sKeys.put(53, "selectPosition");
      // 54 has no entry.
      sKeys.put(55, "showDelete");
      sKeys.put(56, "showEdit");
      sKeys.put(57, "showEditBar");
      sKeys.put(58, "showFollow");
      // 59 has no entry.
      sKeys.put(60, "showIntegral");
      sKeys.put(61, "showProgress");
      sKeys.put(62, "showRemarkName");
      sKeys.put(63, "showReward");
      // 64 has no entry.
      sKeys.put(65, "followFlag");
      sKeys.put(66, "showUser");
      sKeys.put(67, "simple");
      sKeys.put(68, "stateHolder");
      sKeys.put(69, "smsState");
      sKeys.put(70, "subtitle");
      sKeys.put(71, "stepCount");
      sKeys.put(72, "textType");
      sKeys.put(73, "title");
      sKeys.put(74, "type");
      sKeys.put(75, "user");
      sKeys.put(76, "userListener");
      // 77 has no entry. The table ends at 79.
      sKeys.put(78, "version");
      sKeys.put(79, "protocolClick");
    }
  }

  /**
   * Filled lazily on the first getLayoutId call, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 220 is only the initial capacity. The HashMap resizes as more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(220);

    static {
      // Keys are the same tag strings the switch cases compare, so for the layouts the switch
      // handles, a tag resolved here is the one getDataBinder accepts for that R id.
      sKeys.put("layout/activity_about_0", com.ellatro.R.layout.activity_about);
      // The tags of the high-block layouts come first, in the same order as the static block of
      // the outer class.
      sKeys.put("layout/activity_tips_content_0", com.ellatro.R.layout.activity_tips_content);
      sKeys.put("layout/dialog_choose_0", com.ellatro.R.layout.dialog_choose);
      sKeys.put("layout/dialog_complaint_0", com.ellatro.R.layout.dialog_complaint);
      sKeys.put("layout/dialog_disclosure_0", com.ellatro.R.layout.dialog_disclosure);
      sKeys.put("layout/dialog_distribute_bonus_0", com.ellatro.R.layout.dialog_distribute_bonus);
      sKeys.put("layout/dialog_industry_content_0", com.ellatro.R.layout.dialog_industry_content);
      sKeys.put("layout/dialog_release_0", com.ellatro.R.layout.dialog_release);
      sKeys.put("layout/dialog_reward_0", com.ellatro.R.layout.dialog_reward);
      sKeys.put("layout/dialog_select_time_0", com.ellatro.R.layout.dialog_select_time);
      sKeys.put("layout/dialog_tips_0", com.ellatro.R.layout.dialog_tips);
      sKeys.put("layout/fragment_product_0", com.ellatro.R.layout.fragment_product);
      sKeys.put("layout/fragment_recycle_0", com.ellatro.R.layout.fragment_recycle);
      sKeys.put("layout/share_view_layout_0", com.ellatro.R.layout.share_view_layout);
      sKeys.put("layout/view_item_action_tab_0", com.ellatro.R.layout.view_item_action_tab);
      sKeys.put("layout/view_item_disclosure_0", com.ellatro.R.layout.view_item_disclosure);
      sKeys.put("layout/view_item_link_0", com.ellatro.R.layout.view_item_link);
      sKeys.put("layout/view_item_search_history_0", com.ellatro.R.layout.view_item_search_history);
      sKeys.put("layout/view_item_timeline_0", com.ellatro.R.layout.view_item_timeline);
      sKeys.put("layout/view_item_timeline_event_0", com.ellatro.R.layout.view_item_timeline_event);
      sKeys.put("layout/popup_deal_0", com.ellatro.R.layout.popup_deal);
      sKeys.put("layout/popup_filter_community_type_0", com.ellatro.R.layout.popup_filter_community_type);
      sKeys.put("layout/popup_sort_community_0", com.ellatro.R.layout.popup_sort_community);
      // From here the order follows the main run of local ids, starting at 2.
      sKeys.put("layout/activity_action_comment_0", com.ellatro.R.layout.activity_action_comment);
      sKeys.put("layout/activity_add_product_0", com.ellatro.R.layout.activity_add_product);
      sKeys.put("layout/activity_add_timeline_0", com.ellatro.R.layout.activity_add_timeline);
      sKeys.put("layout/activity_ai_industry_detail_0", com.ellatro.R.layout.activity_ai_industry_detail);
      sKeys.put("layout/activity_announcement_0", com.ellatro.R.layout.activity_announcement);
      sKeys.put("layout/activity_cancellation_0", com.ellatro.R.layout.activity_cancellation);
      sKeys.put("layout/activity_change_text_size_0", com.ellatro.R.layout.activity_change_text_size);
      sKeys.put("layout/activity_city_choose_0", com.ellatro.R.layout.activity_city_choose);
      sKeys.put("layout/activity_draft_box_0", com.ellatro.R.layout.activity_draft_box);
      sKeys.put("layout/activity_edit_gander_0", com.ellatro.R.layout.activity_edit_gander);
      sKeys.put("layout/activity_edit_info_0", com.ellatro.R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_reward_0", com.ellatro.R.layout.activity_edit_reward);
      sKeys.put("layout/activity_estate_detail_0", com.ellatro.R.layout.activity_estate_detail);
      sKeys.put("layout/activity_follow_fan_0", com.ellatro.R.layout.activity_follow_fan);
      sKeys.put("layout/activity_forget_0", com.ellatro.R.layout.activity_forget);
      sKeys.put("layout/activity_homepage_0", com.ellatro.R.layout.activity_homepage);
      sKeys.put("layout/activity_homepage_search_0", com.ellatro.R.layout.activity_homepage_search);
      sKeys.put("layout/activity_industry_history_0", com.ellatro.R.layout.activity_industry_history);
      sKeys.put("layout/activity_industry_search_0", com.ellatro.R.layout.activity_industry_search);
      sKeys.put("layout/activity_interaction_0", com.ellatro.R.layout.activity_interaction);
      sKeys.put("layout/activity_launcher_0", com.ellatro.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.ellatro.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ellatro.R.layout.activity_main);
      sKeys.put("layout/activity_my_article_0", com.ellatro.R.layout.activity_my_article);
      sKeys.put("layout/activity_new_article_0", com.ellatro.R.layout.activity_new_article);
      sKeys.put("layout/activity_new_chat_0", com.ellatro.R.layout.activity_new_chat);
      sKeys.put("layout/activity_notify_setting_0", com.ellatro.R.layout.activity_notify_setting);
      sKeys.put("layout/activity_order_0", com.ellatro.R.layout.activity_order);
      sKeys.put("layout/activity_permission_0", com.ellatro.R.layout.activity_permission);
      sKeys.put("layout/activity_plan_edit_0", com.ellatro.R.layout.activity_plan_edit);
      sKeys.put("layout/activity_power_0", com.ellatro.R.layout.activity_power);
      sKeys.put("layout/activity_preview_article_0", com.ellatro.R.layout.activity_preview_article);
      sKeys.put("layout/activity_private_setting_0", com.ellatro.R.layout.activity_private_setting);
      sKeys.put("layout/activity_product_free_0", com.ellatro.R.layout.activity_product_free);
      sKeys.put("layout/activity_product_web_0", com.ellatro.R.layout.activity_product_web);
      sKeys.put("layout/activity_register_0", com.ellatro.R.layout.activity_register);
      sKeys.put("layout/activity_resources_0", com.ellatro.R.layout.activity_resources);
      sKeys.put("layout/activity_reward_0", com.ellatro.R.layout.activity_reward);
      sKeys.put("layout/activity_search_0", com.ellatro.R.layout.activity_search);
      sKeys.put("layout/activity_security_center_0", com.ellatro.R.layout.activity_security_center);
      sKeys.put("layout/activity_select_stock_0", com.ellatro.R.layout.activity_select_stock);
      sKeys.put("layout/activity_select_user_0", com.ellatro.R.layout.activity_select_user);
      sKeys.put("layout/activity_set_password_0", com.ellatro.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_style_0", com.ellatro.R.layout.activity_set_style);
      sKeys.put("layout/activity_setting_0", com.ellatro.R.layout.activity_setting);
      sKeys.put("layout/activity_single_login_0", com.ellatro.R.layout.activity_single_login);
      sKeys.put("layout/activity_test_0", com.ellatro.R.layout.activity_test);
      sKeys.put("layout/dialog_investment_0", com.ellatro.R.layout.dialog_investment);
      sKeys.put("layout/dialog_investment_confiirmation_0", com.ellatro.R.layout.dialog_investment_confiirmation);
      sKeys.put("layout/dialog_investment_reset_0", com.ellatro.R.layout.dialog_investment_reset);
      sKeys.put("layout/dialog_investment_subscribe_0", com.ellatro.R.layout.dialog_investment_subscribe);
      sKeys.put("layout/dialog_invite_0", com.ellatro.R.layout.dialog_invite);
      sKeys.put("layout/dialog_link_0", com.ellatro.R.layout.dialog_link);
      sKeys.put("layout/dialog_list_0", com.ellatro.R.layout.dialog_list);
      sKeys.put("layout/dialog_more_0", com.ellatro.R.layout.dialog_more);
      sKeys.put("layout/dialog_more_black_0", com.ellatro.R.layout.dialog_more_black);
      sKeys.put("layout/dialog_plan_comment_more_0", com.ellatro.R.layout.dialog_plan_comment_more);
      sKeys.put("layout/dialog_plan_more_0", com.ellatro.R.layout.dialog_plan_more);
      sKeys.put("layout/dialog_plan_setting_0", com.ellatro.R.layout.dialog_plan_setting);
      sKeys.put("layout/dialog_product_0", com.ellatro.R.layout.dialog_product);
      sKeys.put("layout/dialog_push_product_0", com.ellatro.R.layout.dialog_push_product);
      sKeys.put("layout/dialog_upload_loading_0", com.ellatro.R.layout.dialog_upload_loading);
      sKeys.put("layout/dialog_wheel_0", com.ellatro.R.layout.dialog_wheel);
      sKeys.put("layout/estate_more_0", com.ellatro.R.layout.estate_more);
      sKeys.put("layout/fragment_action_0", com.ellatro.R.layout.fragment_action);
      sKeys.put("layout/fragment_add_other_0", com.ellatro.R.layout.fragment_add_other);
      sKeys.put("layout/fragment_ai_industry_0", com.ellatro.R.layout.fragment_ai_industry);
      sKeys.put("layout/fragment_article_0", com.ellatro.R.layout.fragment_article);
      sKeys.put("layout/fragment_base_dialog_0", com.ellatro.R.layout.fragment_base_dialog);
      sKeys.put("layout/fragment_community_0", com.ellatro.R.layout.fragment_community);
      sKeys.put("layout/fragment_diagram_0", com.ellatro.R.layout.fragment_diagram);
      sKeys.put("layout/fragment_emoji_0", com.ellatro.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_follow_0", com.ellatro.R.layout.fragment_follow);
      sKeys.put("layout/fragment_fun_panel_0", com.ellatro.R.layout.fragment_fun_panel);
      sKeys.put("layout/fragment_industry_0", com.ellatro.R.layout.fragment_industry);
      sKeys.put("layout/fragment_interaction_0", com.ellatro.R.layout.fragment_interaction);
      sKeys.put("layout/fragment_investment_0", com.ellatro.R.layout.fragment_investment);
      sKeys.put("layout/fragment_message_0", com.ellatro.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_list_0", com.ellatro.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_mine_0", com.ellatro.R.layout.fragment_mine);
      sKeys.put("layout/fragment_opinion_0", com.ellatro.R.layout.fragment_opinion);
      sKeys.put("layout/fragment_pay_reward_0", com.ellatro.R.layout.fragment_pay_reward);
      sKeys.put("layout/fragment_pl_0", com.ellatro.R.layout.fragment_pl);
      sKeys.put("layout/fragment_plan_0", com.ellatro.R.layout.fragment_plan);
      sKeys.put("layout/fragment_product_article_detail_0", com.ellatro.R.layout.fragment_product_article_detail);
      sKeys.put("layout/fragment_sa_0", com.ellatro.R.layout.fragment_sa);
      sKeys.put("layout/fragment_search_before_0", com.ellatro.R.layout.fragment_search_before);
      sKeys.put("layout/fragment_search_result_0", com.ellatro.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_select_list_0", com.ellatro.R.layout.fragment_select_list);
      sKeys.put("layout/fragment_test_0", com.ellatro.R.layout.fragment_test);
      sKeys.put("layout/fragment_tl_0", com.ellatro.R.layout.fragment_tl);
      sKeys.put("layout/fragment_util_0", com.ellatro.R.layout.fragment_util);
      sKeys.put("layout/layout_upgrade_0", com.ellatro.R.layout.layout_upgrade);
      sKeys.put("layout/main_tab_0", com.ellatro.R.layout.main_tab);
      sKeys.put("layout/popup_article_comment_0", com.ellatro.R.layout.popup_article_comment);
      sKeys.put("layout/popup_article_more_0", com.ellatro.R.layout.popup_article_more);
      sKeys.put("layout/popup_complaint_0", com.ellatro.R.layout.popup_complaint);
      sKeys.put("layout/popup_filter_follow_stock_0", com.ellatro.R.layout.popup_filter_follow_stock);
      sKeys.put("layout/popup_filter_follow_user_0", com.ellatro.R.layout.popup_filter_follow_user);
      sKeys.put("layout/popup_forward_0", com.ellatro.R.layout.popup_forward);
      sKeys.put("layout/popup_more_0", com.ellatro.R.layout.popup_more);
      sKeys.put("layout/popup_opinion_0", com.ellatro.R.layout.popup_opinion);
      sKeys.put("layout/popup_plan_tips_0", com.ellatro.R.layout.popup_plan_tips);
      sKeys.put("layout/popup_search_type_0", com.ellatro.R.layout.popup_search_type);
      sKeys.put("layout/popup_sort_article_comment_0", com.ellatro.R.layout.popup_sort_article_comment);
      sKeys.put("layout/ui_dialog_pic_select_0", com.ellatro.R.layout.ui_dialog_pic_select);
      sKeys.put("layout/view_action_comment_bottom_0", com.ellatro.R.layout.view_action_comment_bottom);
      sKeys.put("layout/view_action_comment_top_0", com.ellatro.R.layout.view_action_comment_top);
      sKeys.put("layout/view_article_product_search_0", com.ellatro.R.layout.view_article_product_search);
      sKeys.put("layout/view_bottom_article_detail_0", com.ellatro.R.layout.view_bottom_article_detail);
      sKeys.put("layout/view_bottom_comment_detail_0", com.ellatro.R.layout.view_bottom_comment_detail);
      sKeys.put("layout/view_bottom_timeline_article_detail_0", com.ellatro.R.layout.view_bottom_timeline_article_detail);
      sKeys.put("layout/view_empty_temp_0", com.ellatro.R.layout.view_empty_temp);
      // The tag for local id 344 sits between those for 114 and 115. A HashMap ignores the order
      // of the puts.
      sKeys.put("layout/view_empty_artlce_detail_0", com.ellatro.R.layout.view_empty_artlce_detail);
      sKeys.put("layout/view_footer_invitation_0", com.ellatro.R.layout.view_footer_invitation);
      sKeys.put("layout/view_header_article_detail_0", com.ellatro.R.layout.view_header_article_detail);
      sKeys.put("layout/view_header_comment_detail_0", com.ellatro.R.layout.view_header_comment_detail);
      sKeys.put("layout/view_header_invitation_0", com.ellatro.R.layout.view_header_invitation);
      sKeys.put("layout/view_header_timeline_article_detail_0", com.ellatro.R.layout.view_header_timeline_article_detail);
      sKeys.put("layout/view_homepage_right_0", com.ellatro.R.layout.view_homepage_right);
      sKeys.put("layout/view_item_action_0", com.ellatro.R.layout.view_item_action);
      sKeys.put("layout/view_item_ai_industry_0", com.ellatro.R.layout.view_item_ai_industry);
      sKeys.put("layout/view_item_ai_industry_stock_0", com.ellatro.R.layout.view_item_ai_industry_stock);
      sKeys.put("layout/view_item_anno_empty_0", com.ellatro.R.layout.view_item_anno_empty);
      sKeys.put("layout/view_item_announcement_0", com.ellatro.R.layout.view_item_announcement);
      sKeys.put("layout/view_item_article_0", com.ellatro.R.layout.view_item_article);
      sKeys.put("layout/view_item_at_me_0", com.ellatro.R.layout.view_item_at_me);
      sKeys.put("layout/view_item_attach_0", com.ellatro.R.layout.view_item_attach);
      sKeys.put("layout/view_item_boradcast_0", com.ellatro.R.layout.view_item_boradcast);
      sKeys.put("layout/view_item_category_0", com.ellatro.R.layout.view_item_category);
      sKeys.put("layout/view_item_category_type_0", com.ellatro.R.layout.view_item_category_type);
      sKeys.put("layout/view_item_chat_0", com.ellatro.R.layout.view_item_chat);
      sKeys.put("layout/view_item_chat_footer_0", com.ellatro.R.layout.view_item_chat_footer);
      sKeys.put("layout/view_item_choose_0", com.ellatro.R.layout.view_item_choose);
      sKeys.put("layout/view_item_city_0", com.ellatro.R.layout.view_item_city);
      sKeys.put("layout/view_item_city_group_0", com.ellatro.R.layout.view_item_city_group);
      sKeys.put("layout/view_item_clazz_0", com.ellatro.R.layout.view_item_clazz);
      sKeys.put("layout/view_item_comment_0", com.ellatro.R.layout.view_item_comment);
      sKeys.put("layout/view_item_comment_article_image_0", com.ellatro.R.layout.view_item_comment_article_image);
      sKeys.put("layout/view_item_draft_box_0", com.ellatro.R.layout.view_item_draft_box);
      sKeys.put("layout/view_item_dynamic_comment_0", com.ellatro.R.layout.view_item_dynamic_comment);
      sKeys.put("layout/view_item_e_image_0", com.ellatro.R.layout.view_item_e_image);
      sKeys.put("layout/view_item_emoji_0", com.ellatro.R.layout.view_item_emoji);
      sKeys.put("layout/view_item_exchange_voucher_0", com.ellatro.R.layout.view_item_exchange_voucher);
      sKeys.put("layout/view_item_follow_stock_0", com.ellatro.R.layout.view_item_follow_stock);
      sKeys.put("layout/view_item_follow_stock_add_0", com.ellatro.R.layout.view_item_follow_stock_add);
      sKeys.put("layout/view_item_fun_0", com.ellatro.R.layout.view_item_fun);
      sKeys.put("layout/view_item_img_0", com.ellatro.R.layout.view_item_img);
      sKeys.put("layout/view_item_income_0", com.ellatro.R.layout.view_item_income);
      sKeys.put("layout/view_item_integral_detail_0", com.ellatro.R.layout.view_item_integral_detail);
      sKeys.put("layout/view_item_interaction_0", com.ellatro.R.layout.view_item_interaction);
      sKeys.put("layout/view_item_interaction_top_0", com.ellatro.R.layout.view_item_interaction_top);
      sKeys.put("layout/view_item_inv_info_0", com.ellatro.R.layout.view_item_inv_info);
      sKeys.put("layout/view_item_investment_plan_0", com.ellatro.R.layout.view_item_investment_plan);
      sKeys.put("layout/view_item_invitation_0", com.ellatro.R.layout.view_item_invitation);
      sKeys.put("layout/view_item_is_top_article_0", com.ellatro.R.layout.view_item_is_top_article);
      sKeys.put("layout/view_item_label_0", com.ellatro.R.layout.view_item_label);
      // The tag for local id 341 sits between those for 157 and 158.
      sKeys.put("layout/view_item_add_0", com.ellatro.R.layout.view_item_add);
      sKeys.put("layout/view_item_letter_0", com.ellatro.R.layout.view_item_letter);
      sKeys.put("layout/view_item_message_comment_0", com.ellatro.R.layout.view_item_message_comment);
      sKeys.put("layout/view_item_message_comment_at_me_0", com.ellatro.R.layout.view_item_message_comment_at_me);
      sKeys.put("layout/view_item_new_interaction_0", com.ellatro.R.layout.view_item_new_interaction);
      sKeys.put("layout/view_item_opinion_0", com.ellatro.R.layout.view_item_opinion);
      sKeys.put("layout/view_item_opinion_comment_footer_0", com.ellatro.R.layout.view_item_opinion_comment_footer);
      sKeys.put("layout/view_item_opinion_empty_0", com.ellatro.R.layout.view_item_opinion_empty);
      sKeys.put("layout/view_item_opinion_list_0", com.ellatro.R.layout.view_item_opinion_list);
      sKeys.put("layout/view_item_opinion_share_0", com.ellatro.R.layout.view_item_opinion_share);
      sKeys.put("layout/view_item_opinion_vote_0", com.ellatro.R.layout.view_item_opinion_vote);
      sKeys.put("layout/view_item_page_fun_0", com.ellatro.R.layout.view_item_page_fun);
      sKeys.put("layout/view_item_plan_0", com.ellatro.R.layout.view_item_plan);
      sKeys.put("layout/view_item_product_lib_0", com.ellatro.R.layout.view_item_product_lib);
      sKeys.put("layout/view_item_product_lib_footer_0", com.ellatro.R.layout.view_item_product_lib_footer);
      sKeys.put("layout/view_item_product_list_header_0", com.ellatro.R.layout.view_item_product_list_header);
      sKeys.put("layout/view_item_push_data_0", com.ellatro.R.layout.view_item_push_data);
      sKeys.put("layout/view_item_red_book_article_0", com.ellatro.R.layout.view_item_red_book_article);
      sKeys.put("layout/view_item_red_book_article_search_0", com.ellatro.R.layout.view_item_red_book_article_search);
      sKeys.put("layout/view_item_red_book_footer_0", com.ellatro.R.layout.view_item_red_book_footer);
      sKeys.put("layout/view_item_red_book_order_0", com.ellatro.R.layout.view_item_red_book_order);
      sKeys.put("layout/view_item_res_0", com.ellatro.R.layout.view_item_res);
      sKeys.put("layout/view_item_search_before_0", com.ellatro.R.layout.view_item_search_before);
      sKeys.put("layout/view_item_search_before_footer_0", com.ellatro.R.layout.view_item_search_before_footer);
      sKeys.put("layout/view_item_search_word_cloud_0", com.ellatro.R.layout.view_item_search_word_cloud);
      sKeys.put("layout/view_item_security_center_0", com.ellatro.R.layout.view_item_security_center);
      sKeys.put("layout/view_item_select_search_list_0", com.ellatro.R.layout.view_item_select_search_list);
      sKeys.put("layout/view_item_stock_0", com.ellatro.R.layout.view_item_stock);
      sKeys.put("layout/view_item_user_0", com.ellatro.R.layout.view_item_user);
      sKeys.put("layout/view_item_user_select_0", com.ellatro.R.layout.view_item_user_select);
      sKeys.put("layout/view_item_util_tab_0", com.ellatro.R.layout.view_item_util_tab);
      sKeys.put("layout/view_layout_share_0", com.ellatro.R.layout.view_layout_share);
      sKeys.put("layout/view_layout_share_word_cloud_0", com.ellatro.R.layout.view_layout_share_word_cloud);
      sKeys.put("layout/view_layout_user_0", com.ellatro.R.layout.view_layout_user);
      sKeys.put("layout/view_limit_0", com.ellatro.R.layout.view_limit);
      sKeys.put("layout/view_medal_item_0", com.ellatro.R.layout.view_medal_item);
      sKeys.put("layout/view_opinion_share_0", com.ellatro.R.layout.view_opinion_share);
      sKeys.put("layout/view_options_popup_0", com.ellatro.R.layout.view_options_popup);
      sKeys.put("layout/view_plan_comment_item_0", com.ellatro.R.layout.view_plan_comment_item);
      sKeys.put("layout/view_plan_comment_list_0", com.ellatro.R.layout.view_plan_comment_list);
      sKeys.put("layout/view_popup_chat_0", com.ellatro.R.layout.view_popup_chat);
      sKeys.put("layout/view_search_stock_item_detail_0", com.ellatro.R.layout.view_search_stock_item_detail);
      sKeys.put("layout/view_search_top_0", com.ellatro.R.layout.view_search_top);
      sKeys.put("layout/view_share_app_0", com.ellatro.R.layout.view_share_app);
      sKeys.put("layout/view_stock_detail_0", com.ellatro.R.layout.view_stock_detail);
      sKeys.put("layout/view_stock_label_0", com.ellatro.R.layout.view_stock_label);
      sKeys.put("layout/view_stock_list_top_0", com.ellatro.R.layout.view_stock_list_top);
      sKeys.put("layout/view_stock_popup_0", com.ellatro.R.layout.view_stock_popup);
      sKeys.put("layout/view_top_action_0", com.ellatro.R.layout.view_top_action);
      sKeys.put("layout/view_top_article_detail_0", com.ellatro.R.layout.view_top_article_detail);
      sKeys.put("layout/view_top_integral_0", com.ellatro.R.layout.view_top_integral);
      sKeys.put("layout/view_top_timeline_0", com.ellatro.R.layout.view_top_timeline);
      sKeys.put("layout/view_top_wallet_0", com.ellatro.R.layout.view_top_wallet);
      sKeys.put("layout/activity_viewpager_0", com.ellatro.R.layout.activity_viewpager);
      sKeys.put("layout/activity_withdraw_0", com.ellatro.R.layout.activity_withdraw);
      sKeys.put("layout/view_item_detail_0", com.ellatro.R.layout.view_item_detail);
      sKeys.put("layout/view_item_disable_0", com.ellatro.R.layout.view_item_disable);
      sKeys.put("layout/view_item_like_me_0", com.ellatro.R.layout.view_item_like_me);
      sKeys.put("layout/view_item_notice_0", com.ellatro.R.layout.view_item_notice);
      sKeys.put("layout/view_item_system_0", com.ellatro.R.layout.view_item_system);
      sKeys.put("layout/activity_web_view_0", com.ellatro.R.layout.activity_web_view);
      sKeys.put("layout/view_chat_top_0", com.ellatro.R.layout.view_chat_top);
      sKeys.put("layout/view_item_search_label_0", com.ellatro.R.layout.view_item_search_label);
      sKeys.put("layout/view_item_search_label_grid_0", com.ellatro.R.layout.view_item_search_label_grid);
      // The tag for local id 231.
      sKeys.put("layout/view_item_ai_flow_tab_0", com.ellatro.R.layout.view_item_ai_flow_tab);
      sKeys.put("layout/view_item_text_0", com.ellatro.R.layout.view_item_text);
      // The last entry, the tag for local id 343.
      sKeys.put("layout/view_comment_image_0", com.ellatro.R.layout.view_comment_image);
    }
  }
}
