/*
 * Maps a layout resource id and its inflated root view to the ViewDataBinding subclass that binds
 * it, so the data binding runtime can build the binding object for that view. A static
 * SparseIntArray first turns each of 188 R.layout ids into a dense local id from 1 to 188.
 * getDataBinder then checks that the root view carries a tag, picks one of four helper switches by
 * splitting the local id into blocks of fifty, and hands the tag on. Inside a helper, the tag
 * string names the resource folder the layout was inflated from, and that folder decides which
 * binding class is built for the same layout. Layouts missing from the table yield null, and
 * collectDependencies supplies one more mapper from the data binding base adapters library.
 */
package net.telmeria.rockettv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountSettingsBindingImpl;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.AddOnDetailsBindingImpl;
import app.databinding.AddOnPackageBinding;
import app.databinding.AudioSubtitleItemBindingImpl;
import app.databinding.AutoPlayListBinding;
import app.databinding.BannerBinding;
import app.databinding.BannerBrazeContentCardBindingLandImpl;
import app.databinding.BannerMarginsBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.CardIndicationBinding;
import app.databinding.CarouselBindingImpl;
import app.databinding.CarouselSectionBinding;
import app.databinding.CastButtonBinding;
import app.databinding.CastCrewBinding;
import app.databinding.CastToolbarBinding;
import app.databinding.CastingControlBindingSw600dpImpl;
import app.databinding.CastVolumeBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChannelHeaderBinding;
import app.databinding.ChannelLockBinding;
import app.databinding.ChannelLockedCellBinding;
import app.databinding.ConstraintImageBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContentItemBindingImpl;
import app.databinding.CrewContentCellBindingSw600dpImpl;
import app.databinding.ContentListBindingImpl;
import app.databinding.ContentNotAllowedBindingImpl;
import app.databinding.ContentNotAllowedBindingSw600dpImpl;
import app.databinding.ContentSectionBindingImpl;
import app.databinding.CountriesBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CountryCellBindingImpl;
import app.databinding.DayItemBindingImpl;
import app.databinding.DeviceRowBinding;
import app.databinding.DevicesBinding;
import app.databinding.DevicesContainerBinding;
import app.databinding.DevicesFragmentBinding;
import app.databinding.DevicesRewindFilterBinding;
import app.databinding.DevicesToolbarBindingImpl;
import app.databinding.DialogStatusBinding;
import app.databinding.DownloadDetailsBinding;
import app.databinding.DownloadTvSeriesDetailsBindingSw600dpImpl;
import app.databinding.DownloadEmptyBinding;
import app.databinding.ActionRowBindingSw600dpImpl;
import app.databinding.DownloadSettingsBinding;
import app.databinding.DownloadsBinding;
import app.databinding.DownloadsMovieBinding;
import app.databinding.EndImageTextBinding;
import app.databinding.EpisodeDownloadBindingImpl;
import app.databinding.EpisodeItemBinding;
import app.databinding.EpisodeNameRowBinding;
import app.databinding.EpisodeSelectorBinding;
import app.databinding.FeedbackPopUpBinding;
import app.databinding.FilterBarBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterListBindingImpl;
import app.databinding.FilterSelectorBinding;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.FilterSortBinding;
import app.databinding.SearchFragmentFiltersBindingImpl;
import app.databinding.ForgotPinFragmentBinding;
import app.databinding.HeaderItemBindingImpl;
import app.databinding.HeadingBindingImpl;
import app.databinding.HeadingListBinding;
import app.databinding.ChannelListBindingSw600dpImpl;
import app.databinding.HeroBannerBinding;
import app.databinding.HomeBinding;
import app.databinding.RefactoredHomeMainFragmentBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeToolbarBinding;
import app.databinding.LandingBindingSw600dpImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.IncompleteAttentionBinding;
import app.databinding.IndicationBinding;
import app.databinding.IndicationCardBinding;
import app.databinding.IntroVideoBinding;
import app.databinding.LandingSignUpBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LanguageSelectionDialogBindingImpl;
import app.databinding.LiveTvCatalogueBinding;
import app.databinding.LiveTvCatalogueBindingImpl;
import app.databinding.LiveTvLoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginWelcomeBinding;
import app.databinding.LogoCloseBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MessageIndicationBinding;
import app.databinding.MiniEpgBinding;
import app.databinding.MiniEpgTabsBinding;
import app.databinding.MiniEpgTitleBindingImpl;
import app.databinding.MoreItemBindingImpl;
import app.databinding.AddEmailMsisdnBindingImpl;
import app.databinding.NotificationsFragmentBindingImpl;
import app.databinding.MoreSettingsBinding;
import app.databinding.MovieBannerBinding;
import app.databinding.MovieCellBinding;
import app.databinding.RecommendationMovieCellBindingImpl;
import app.databinding.MovieDetailsBinding;
import app.databinding.MediaDetailsHeaderBindingSw600dpImpl;
import app.databinding.PromotionPageBindingImpl;
import app.databinding.MovieDownloadBinding;
import app.databinding.MoviesSectionBinding;
import app.databinding.MyDevicesBinding;
import app.databinding.TextRelativeBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.LoginSignupFragmentBindingImpl;
import app.databinding.NetflixAddOnBinding;
import app.databinding.NetflixCardBinding;
import app.databinding.NetflixAddOnsCellBindingSw600dpImpl;
import app.databinding.NetflixDetailsBinding;
import app.databinding.OtpLoginBinding;
import app.databinding.OtpVerificationDialogBindingSw600dpImpl;
import app.databinding.PackageCardBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.PagerIndicatorBindingImpl;
import app.databinding.PairCodeBindingImpl;
import app.databinding.ParentalControlBinding;
import app.databinding.ParentalControlBindingImpl;
import app.databinding.PasswordPinBinding;
import app.databinding.PauseButtonBinding;
import app.databinding.PersonItemBinding;
import app.databinding.PlayerControlsBinding2;
import app.databinding.PlayerControlsBindingLandImpl;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.ProgressButtonBindingImpl;
import app.databinding.PlayerOverlayBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileEntryBinding;
import app.databinding.UserProfileFormBindingImpl;
import app.databinding.ProfileSettingItemBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.CheckableListBindingImpl;
import app.databinding.AddProfileDetailBindingSw600dpImpl;
import app.databinding.ProfilesBinding;
import app.databinding.ProgramCardBindingImpl;
import app.databinding.ProgramHelper;
import app.databinding.PromoBannerBinding;
import app.databinding.PromotionBannerBinding;
import app.databinding.PromotionsBinding;
import app.databinding.PromoBannerFragmentBindingImpl;
import app.databinding.PromoBannerFragmentBindingSw600dpImpl;
import app.databinding.PromotionsFragmentBindingImpl;
import app.databinding.PromotionsFragmentBindingSw600dpImpl;
import app.databinding.FragmentPromotionsNewBindingImpl;
import app.databinding.ProviderListBinding;
import app.databinding.ProviderListLayoutBindingImpl;
import app.databinding.ProviderToolbarBinding;
import app.databinding.QueuedItemBinding;
import app.databinding.QuickProfileCreationBindingImpl;
import app.databinding.RecbotWebBindingImpl;
import app.databinding.RecentSearchHeaderBinding;
import app.databinding.RecommendationsBindingImpl;
import app.databinding.RecyclerDialogBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ReelItemBinding;
import app.databinding.ReelsPlayerBinding;
import app.databinding.RemindersBindingImpl;
import app.databinding.RenewLicenseBinding;
import app.databinding.RequestDialogBinding;
import app.databinding.RequestStatusDialogBinding;
import app.databinding.ResetPinFragmentBinding;
import app.databinding.RewindBindingImpl;
import app.databinding.FilterPanelBindingImpl;
import app.databinding.RewindCellBannerBinding;
import app.databinding.RewindCellBinding2;
import app.databinding.RewindCellBindingImpl;
import app.databinding.RewindDetailsBinding;
import app.databinding.RewindFilterBinding;
import app.databinding.DualButtonBindingImpl;
import app.databinding.ChannelsSubscriptionBindingSw600dpImpl;
import app.databinding.RewindFilterBindingImpl;
import app.databinding.RewindListingBinding;
import app.databinding.RewindListingRowBindingSw600dpImpl;
import app.databinding.RoundedHeaderBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SeasonNameBinding;
import app.databinding.SeasonSelectorBinding;
import app.databinding.SectionDataBinding;
import app.databinding.SectionListBinding;
import app.databinding.CatalogueCarouselBindingImpl;
import app.databinding.StaticPackagesCarouselBindingImpl;
import app.databinding.PackagesContentCarouselLayoutBindingImpl;
import app.databinding.SectionTitleBindingImpl;
import app.databinding.SelectCountryBinding;
import app.databinding.SelectionItemBinding;
import app.databinding.MediaSelectionRowBindingSw600dpImpl;
import app.databinding.SeriesCardBinding;
import app.databinding.SeriesDetailsBindingImpl;
import app.databinding.SeriesItemBinding;
import app.databinding.SettingsDeviceRowBindingImpl;
import app.databinding.SettingsDevicesBindingImpl;
import app.databinding.SettingsSubscriptionBinding;
import app.databinding.SettingsSubscriptionsBinding;
import app.databinding.SignInOptionsBindingImpl;
import app.databinding.SimpleContainerBinding;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SingleLinearLayoutBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SortingFilterBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.StaticBannerBinding;
import app.databinding.StreamingSeeAllBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.TextActionBindingSw600dpImpl;
import app.databinding.SubscriptionPopUpsBinding;
import app.databinding.AddOnPurchaseFlowBindingSw600dpImpl;
import app.databinding.SubscriptionPopupBinding;
import app.databinding.SubscriptionSettingsBinding;
import app.databinding.SubscriptionStatusBinding;
import app.databinding.SubscriptionStatusBindingImpl;
import app.databinding.SubscriptionTiersBindingImpl;
import app.databinding.SubtitleAudioBinding;
import app.databinding.SubtitleSizeBinding;
import app.databinding.TitleTextBinding;
import app.databinding.FilterTitleItemBindingImpl;
import app.databinding.TitleValueBinding;
import app.databinding.ToolbarCollapsingBinding;
import app.databinding.ToolbarEditBinding;
import app.databinding.ToolbarFilterBinding;
import app.databinding.TopBarBinding;
import app.databinding.TopFilterBinding;
import app.databinding.TrailerPlayerBinding;
import app.databinding.TvHeaderBinding;
import app.databinding.TvHeaderBindingImpl;
import app.databinding.TvSeriesDetailsBinding;
import app.databinding.TvodItemBinding;
import app.databinding.ContentCellReelsBindingImpl;
import app.databinding.VerifyEmailBinding;
import app.databinding.VerifyEmailBindingImpl;
import app.databinding.VerifyEmailDialogBinding;
import app.databinding.VerifyEmailViewBinding;
import app.databinding.VideoLanguageBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VocWebViewBinding;
import app.databinding.VodLockBinding;
import app.databinding.WatchlistBinding;
import app.databinding.WatchlistFilterBinding;
import app.databinding.WelcomeBinding;

import net.jawwy.tv.R;

/**
 * Holds no per-instance state: every field is static final and filled once by the static
 * initializer, so any number of instances share one lookup table and only read it afterwards. Both
 * getDataBinder overloads return null for a layout outside the table, which tells the caller that
 * this mapper does not handle that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as an unknown layout; a constant equal to
   * 0 would make its layout unreachable. The values run without gaps up to 188, which lets
   * getDataBinder choose a helper with one integer division instead of a search.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMEXPANDEDCONTROLLER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ADDEMAILMSISDNFRAGMENT = 4;

  private static final int LAYOUT_ADDONDETAILSHEADER = 5;

  private static final int LAYOUT_ADDONPURCHASEFLOW = 6;

  private static final int LAYOUT_ADDONSCELL = 7;

  private static final int LAYOUT_ADDPROFILEDETAIL = 8;

  private static final int LAYOUT_ANNOUNCEMENTDIALOGFRAGMENT = 9;

  private static final int LAYOUT_AUDIOSUBTITLEITEM = 10;

  private static final int LAYOUT_AUDIOSUBTITLESDIALOGFRAGMENT = 11;

  private static final int LAYOUT_AUTOPLAYCARD = 12;

  private static final int LAYOUT_AUTOPLAYDIALOGFRAGMENT = 13;

  private static final int LAYOUT_B2BB2B2CUSERSUBSCRIPTIONPOPUP = 14;

  private static final int LAYOUT_B2CUSERSUBSCRIPTIONPOPUP = 15;

  private static final int LAYOUT_BANNERBRAZECONTENTCARD = 16;

  private static final int LAYOUT_BANNERSIGNINHOMESCREEN = 17;

  private static final int LAYOUT_BOTTOMSHEETCOUNTRIESDISPLAY = 18;

  private static final int LAYOUT_BOTTOMSHEETVOLUMEDIALOG = 19;

  private static final int LAYOUT_CAROUSELLAYOUT = 20;

  private static final int LAYOUT_CAROUSELMINIEPGLAYOUT = 21;

  private static final int LAYOUT_CASTCREWDETAILS = 22;

  private static final int LAYOUT_CHANNELFILTERDIALOG = 23;

  private static final int LAYOUT_CONTENTCAROUSELLAYOUT = 24;

  private static final int LAYOUT_CONTENTCAROUSELLIST = 25;

  private static final int LAYOUT_CONTENTCELL = 26;

  private static final int LAYOUT_CONTENTCELLREELS = 27;

  private static final int LAYOUT_CONTENTCHANNELCELL = 28;

  private static final int LAYOUT_CONTENTLIST = 29;

  private static final int LAYOUT_CONTENTNOTALLOWEDMAIN = 30;

  private static final int LAYOUT_CONTENTSECTIONLAYOUT = 31;

  private static final int LAYOUT_CONTENTSECTIONTOOLBAR = 32;

  private static final int LAYOUT_CONTENTVODCELL = 33;

  private static final int LAYOUT_COUNTRYCELL = 34;

  private static final int LAYOUT_CREWCONTENTCELL = 35;

  private static final int LAYOUT_CUSTOMCASTINGFABBUTTON = 36;

  private static final int LAYOUT_DEVICESTOOLBAR = 37;

  private static final int LAYOUT_DIALOGLAYOUTVOC = 38;

  private static final int LAYOUT_DIALOGPROFIELPROTECTPASSWORD = 39;

  private static final int LAYOUT_DOWNLOADDETAILSTOOLBAR = 40;

  private static final int LAYOUT_DOWNLOADSTOOLBAR = 41;

  private static final int LAYOUT_EXPLORETOOLBAR = 42;

  private static final int LAYOUT_FILTERLAYOUT = 43;

  private static final int LAYOUT_FILTERLISTITEM = 44;

  private static final int LAYOUT_FILTERLISTLISTITEM = 45;

  private static final int LAYOUT_FILTERLISTTITLEITEM = 46;

  private static final int LAYOUT_FRAGMENTADDONDETAILS = 47;

  private static final int LAYOUT_FRAGMENTAPPMORE = 48;

  private static final int LAYOUT_FRAGMENTAUTOPLAYTRAILER = 49;

  /**
   * Highest id of the first block: (50 - 1) / 50 is 0 under integer division, so this id still
   * goes to getBinderForLayouts1To50, whose switch holds its case.
   */
  private static final int LAYOUT_FRAGMENTCASTCREWDETAILS = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 selects getBinderForLayouts51To100.
   * Renumbering is never local: inserting a constant anywhere above shifts every later value by
   * one, and each shifted case whose number crosses a multiple of fifty has to move into the
   * neighbouring helper, or that helper's switch misses it and returns null.
   */
  private static final int LAYOUT_FRAGMENTCATALOGUE = 51;

  private static final int LAYOUT_FRAGMENTCATALOGUECAROUSEL = 52;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 53;

  private static final int LAYOUT_FRAGMENTCONTENTNOTALLOWED = 54;

  private static final int LAYOUT_FRAGMENTDOWNLOADTVSERIESDETAILS = 55;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTHOMEKIDS = 58;

  private static final int LAYOUT_FRAGMENTHOMEMOVIES = 59;

  private static final int LAYOUT_FRAGMENTHORIZONTALPROMOBANNER = 60;

  private static final int LAYOUT_FRAGMENTLANDING = 61;

  private static final int LAYOUT_FRAGMENTLIVETVCATALOGUE = 62;

  private static final int LAYOUT_FRAGMENTLOGIN = 63;

  private static final int LAYOUT_FRAGMENTNETFLIXADDONDETAILS = 64;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 65;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAILS = 66;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 67;

  private static final int LAYOUT_FRAGMENTPROMOTIONSNEW = 68;

  private static final int LAYOUT_FRAGMENTRECBOTWEB = 69;

  private static final int LAYOUT_FRAGMENTREELSVIEW = 70;

  private static final int LAYOUT_FRAGMENTREMINDERS = 71;

  private static final int LAYOUT_FRAGMENTSEARCH = 72;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 73;

  private static final int LAYOUT_FRAGMENTSETTINGSUBSCRIPTION = 74;

  private static final int LAYOUT_FRAGMENTSETTINGSDEVICES = 75;

  private static final int LAYOUT_FRAGMENTSETTINGSDOWNLOADS = 76;

  private static final int LAYOUT_FRAGMENTSETTINGSPAIRDEVICE = 77;

  private static final int LAYOUT_FRAGMENTSETTINGSPARENTALPIN = 78;

  private static final int LAYOUT_FRAGMENTSIGNUP = 79;

  private static final int LAYOUT_FRAGMENTWATCHLISTMORE = 80;

  private static final int LAYOUT_FRAGMNTREWIND = 81;

  private static final int LAYOUT_GUESTSCREENBUTTONSLAY = 82;

  private static final int LAYOUT_HEADERITEM = 83;

  private static final int LAYOUT_HEADERLOGINMODULE = 84;

  private static final int LAYOUT_HEADERSELECTCOUNTRY = 85;

  private static final int LAYOUT_HEADERUSERLOGINMODULE = 86;

  private static final int LAYOUT_HEADERWITHHEADINGBACKBUTTON = 87;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 88;

  private static final int LAYOUT_HORIZONTALPROMOBANNER = 89;

  private static final int LAYOUT_INTERNETNOTIFICATIONLAYOUT = 90;

  private static final int LAYOUT_ITEMDOWNLOADEXPLOREBUTTON = 91;

  private static final int LAYOUT_ITEMDOWNLOADTVSERIESEPISODEDETAILS = 92;

  private static final int LAYOUT_ITEMDOWNLOADSINCOMPLETE = 93;

  private static final int LAYOUT_ITEMDOWNLOADSMOVIE = 94;

  private static final int LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADEDSTATE = 95;

  private static final int LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADINGSTATE = 96;

  private static final int LAYOUT_ITEMDOWNLOADSMOVIEBUTTONPAUSEDSTATE = 97;

  private static final int LAYOUT_ITEMDOWNLOADSMOVIEBUTTONQUEUEDSTATE = 98;

  private static final int LAYOUT_ITEMDOWNLOADSRENEWLICENSE = 99;

  /**
   * Last id of the second block, since (100 - 1) / 50 is still 1; its case sits at the end of
   * getBinderForLayouts51To100.
   */
  private static final int LAYOUT_ITEMDOWNLOADSSERIES = 100;

  /**
   * (101 - 1) / 50 = 2, so from this id on the cases belong to the third helper,
   * getBinderForLayouts101To150.
   */
  private static final int LAYOUT_ITEMTVSERIESEPISODENUMBERCELL = 101;

  private static final int LAYOUT_JAWWYTOOLBAR = 102;

  private static final int LAYOUT_LANGUAGESELECTIONDIALOG = 103;

  private static final int LAYOUT_LAYOUTSIGNINOPTIONS = 104;

  private static final int LAYOUT_LISTINGTOOLBAR = 105;

  private static final int LAYOUT_LIVETVCATALOGUECAROUSELHEADER = 106;

  private static final int LAYOUT_LIVETVCATALOGUECAROUSELLAYOUT = 107;

  private static final int LAYOUT_LIVETVCELL = 108;

  private static final int LAYOUT_LOGINSIGNUPDFRAGMENT = 109;

  private static final int LAYOUT_MEDIADETAILSBODYLAYOUT = 110;

  private static final int LAYOUT_MEDIADETAILSHEADER = 111;

  private static final int LAYOUT_MEDIASELECTIONDIALOGROWHEADING = 112;

  private static final int LAYOUT_MEDIASELECTIONDIALOGROWTYPE = 113;

  private static final int LAYOUT_MEDIASUBTITLESELECTOR = 114;

  private static final int LAYOUT_MINIEPGTABS = 115;

  private static final int LAYOUT_MOREITEM = 116;

  private static final int LAYOUT_MORESCREENLAYOUT = 117;

  private static final int LAYOUT_MORESCREENTOOLBAR = 118;

  private static final int LAYOUT_MOVIECELL = 119;

  private static final int LAYOUT_MYACCOUNTSCREEN = 120;

  private static final int LAYOUT_NETFLIXADDONSCELL = 121;

  private static final int LAYOUT_NOTIFICATIONEMAILVERIFY = 122;

  private static final int LAYOUT_OTPVERIFICATIONDIALOG = 123;

  private static final int LAYOUT_PACKAGESCONTENTCAROUSELLAYOUT = 124;

  private static final int LAYOUT_PARENTPACKAGENOTSUBSCRIBEDPOPUP = 125;

  private static final int LAYOUT_PARENTALCONTROLPROFILE = 126;

  private static final int LAYOUT_PLAYEREPISODEFRAGMENT = 127;

  private static final int LAYOUT_PLAYERFRAGMENTBITMOVIN = 128;

  private static final int LAYOUT_PROFILEENTRY = 129;

  private static final int LAYOUT_PROFILESELECTIONDFRAGMENT = 130;

  private static final int LAYOUT_PROFILESELECTIONSCREEN = 131;

  private static final int LAYOUT_PROGRAMDETAILSHEADER = 132;

  private static final int LAYOUT_PROMOTIONPAGE = 133;

  private static final int LAYOUT_PROVIDERLAYOUT = 134;

  private static final int LAYOUT_PROVIDERLISTLAYOUT = 135;

  private static final int LAYOUT_PROVIDERSPACEVIEW = 136;

  private static final int LAYOUT_PROVIDERTOOLBAR = 137;

  private static final int LAYOUT_QUICKPROFCREATIONMAINLAY = 138;

  private static final int LAYOUT_QUICKPROFILECONTAINER = 139;

  private static final int LAYOUT_QUICKPROFILECREATIONBTNS = 140;

  private static final int LAYOUT_QUICKPROFILECREATIONFRAGMENT = 141;

  private static final int LAYOUT_RECBOTTOOLBAR = 142;

  private static final int LAYOUT_RECOMMENDATIONHEADERLAYOUT = 143;

  private static final int LAYOUT_RECOMMENDATIONMOVIECELL = 144;

  private static final int LAYOUT_REELCELL = 145;

  private static final int LAYOUT_REFACTOREDHOMEMAINFRAGMENT = 146;

  private static final int LAYOUT_REMINDERSTOOLBAR = 147;

  private static final int LAYOUT_REWINDCELL = 148;

  private static final int LAYOUT_REWINDFILTERITEM = 149;

  /**
   * 150 is the top of the third block: (150 - 1) / 50 = 2, so its case must stay in
   * getBinderForLayouts101To150 and not move to the fourth helper.
   */
  private static final int LAYOUT_REWINDFILTERVIEW = 150;

  /**
   * (151 - 1) / 50 = 3 routes this id and every later one to getBinderForLayouts151To188, the only
   * helper with fewer than fifty cases.
   */
  private static final int LAYOUT_REWINDLISTINGROW = 151;

  private static final int LAYOUT_REWINDSORTINGITEM = 152;

  private static final int LAYOUT_REWINDTOOLBAR = 153;

  private static final int LAYOUT_SEARCHFRAGMENTFILTERS = 154;

  private static final int LAYOUT_SEARCHSUGGESTIONSHEADERLAYOUT = 155;

  private static final int LAYOUT_SEASONSELECTORDIALOG = 156;

  private static final int LAYOUT_SEASONSELECTORITEMLAYOUT = 157;

  private static final int LAYOUT_SEASONSCONTENTCAROUSELLAYOUT = 158;

  private static final int LAYOUT_SEASONSCONTENTCELL = 159;

  private static final int LAYOUT_SECTIONHEADER = 160;

  private static final int LAYOUT_SELECTCOUNTRYCELL = 161;

  private static final int LAYOUT_SETTINGSDEVICEROW = 162;

  private static final int LAYOUT_SETTINGSNOTIFICATIONEMAILVERIFY = 163;

  private static final int LAYOUT_SETTINGSSUBSCRIPTIONROW = 164;

  private static final int LAYOUT_STATICADDONSBANNERCELL = 165;

  private static final int LAYOUT_STATICADDONSCELL = 166;

  private static final int LAYOUT_STATICPACKAGESCONTENTCAROUSELLAYOUT = 167;

  private static final int LAYOUT_STREAMINGCELL = 168;

  private static final int LAYOUT_STREAMINGSEEALLCELL = 169;

  private static final int LAYOUT_SUBSCRIBTIONUPGRADEDIALOG = 170;

  private static final int LAYOUT_SUBSCRIPTIONADDONSCARD = 171;

  private static final int LAYOUT_SUBSCRIPTIONSUCCESSPOPUP = 172;

  private static final int LAYOUT_SUBSCRIPTIONTIERCARD = 173;

  private static final int LAYOUT_SUBSCRIPTIONTIERROW = 174;

  private static final int LAYOUT_SUGGESTIONSBODYTYPE = 175;

  private static final int LAYOUT_TESTCAROUSELLAYOUT = 176;

  private static final int LAYOUT_TOASTNOTIFICATIONLAYOUT = 177;

  private static final int LAYOUT_TOOLBARLAYOUT = 178;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 179;

  private static final int LAYOUT_TOPBARFILTER = 180;

  private static final int LAYOUT_TOPFILTERITEM = 181;

  private static final int LAYOUT_TOPFILTERVIEW = 182;

  private static final int LAYOUT_TOPIMAGEFILTERITEM = 183;

  private static final int LAYOUT_TVGUIDEFILTERITEM = 184;

  private static final int LAYOUT_TVGUIDEFILTERVIEW = 185;

  private static final int LAYOUT_TVGUIDETOOLBAR = 186;

  private static final int LAYOUT_USERFEEDBACKFRAGMENTV2 = 187;

  /**
   * Highest local id, equal to the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and to the bound
   * in the last helper's name. A new id 189 would give (189 - 1) / 50 = 3 and belong in that same
   * helper, while an id of 201 would give 4, which the dispatch switch in getDataBinder has no
   * case for, so that lookup would end in null.
   */
  private static final int LAYOUT_WATCHLISTTOOLBAR = 188;

  /**
   * Translates a layout resource id, a large int assigned when resources are built, into the small
   * local id above. SparseIntArray keeps its keys sorted and finds them by binary search without
   * boxing them as Integer; an initial capacity of 188 matches the number of put calls below, so
   * the array need not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);

  static {
    // Runs once, when the class is initialized, before any method can read the table. A layout
    // that has a case in a helper but no entry here is never reached, because getDataBinder reads
    // 0 for it and returns null; an entry here without a matching case ends in null from the
    // helper instead. A second put with the same resource id would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_expanded_controller, LAYOUT_ACTIVITYCUSTOMEXPANDEDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_msisdn_fragment, LAYOUT_ADDEMAILMSISDNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_on_details_header, LAYOUT_ADDONDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_on_purchase_flow, LAYOUT_ADDONPURCHASEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_ons_cell, LAYOUT_ADDONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_profile_detail, LAYOUT_ADDPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_dialog_fragment, LAYOUT_ANNOUNCEMENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_subtitle_item, LAYOUT_AUDIOSUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_subtitles_dialog_fragment, LAYOUT_AUDIOSUBTITLESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_play_card, LAYOUT_AUTOPLAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_play_dialog_fragment, LAYOUT_AUTOPLAYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2b_b2b2c_user_subscription_pop_up, LAYOUT_B2BB2B2CUSERSUBSCRIPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2c_user_subscription_pop_up, LAYOUT_B2CUSERSUBSCRIPTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_braze_content_card, LAYOUT_BANNERBRAZECONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_signin_home_screen, LAYOUT_BANNERSIGNINHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_countries_display, LAYOUT_BOTTOMSHEETCOUNTRIESDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_volume_dialog, LAYOUT_BOTTOMSHEETVOLUMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_layout, LAYOUT_CAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_mini_epg_layout, LAYOUT_CAROUSELMINIEPGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_crew_details, LAYOUT_CASTCREWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_filter_dialog, LAYOUT_CHANNELFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_carousel_layout, LAYOUT_CONTENTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_carousel_list, LAYOUT_CONTENTCAROUSELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cell, LAYOUT_CONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cell_reels, LAYOUT_CONTENTCELLREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_channel_cell, LAYOUT_CONTENTCHANNELCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list, LAYOUT_CONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_not_allowed_main, LAYOUT_CONTENTNOTALLOWEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_section_layout, LAYOUT_CONTENTSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_section_toolbar, LAYOUT_CONTENTSECTIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_vod_cell, LAYOUT_CONTENTVODCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_cell, LAYOUT_COUNTRYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crew_content_cell, LAYOUT_CREWCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_casting_fab_button, LAYOUT_CUSTOMCASTINGFABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_toolbar, LAYOUT_DEVICESTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_voc, LAYOUT_DIALOGLAYOUTVOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profiel_protect_password, LAYOUT_DIALOGPROFIELPROTECTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_details_toolbar, LAYOUT_DOWNLOADDETAILSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloads_toolbar, LAYOUT_DOWNLOADSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_toolbar, LAYOUT_EXPLORETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_item, LAYOUT_FILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_list_item, LAYOUT_FILTERLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_title_item, LAYOUT_FILTERLISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_on_details, LAYOUT_FRAGMENTADDONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_more, LAYOUT_FRAGMENTAPPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_play_trailer, LAYOUT_FRAGMENTAUTOPLAYTRAILER);
    // Local id 50, the last entry that getDataBinder hands to the first helper; the next line
    // starts the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast_crew_details, LAYOUT_FRAGMENTCASTCREWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue_carousel, LAYOUT_FRAGMENTCATALOGUECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_not_allowed, LAYOUT_FRAGMENTCONTENTNOTALLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_tvseries_details, LAYOUT_FRAGMENTDOWNLOADTVSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_kids, LAYOUT_FRAGMENTHOMEKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_movies, LAYOUT_FRAGMENTHOMEMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_promo_banner, LAYOUT_FRAGMENTHORIZONTALPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_catalogue, LAYOUT_FRAGMENTLIVETVCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_netflix_add_on_details, LAYOUT_FRAGMENTNETFLIXADDONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_details, LAYOUT_FRAGMENTPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_new, LAYOUT_FRAGMENTPROMOTIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recbot_web, LAYOUT_FRAGMENTRECBOTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels_view, LAYOUT_FRAGMENTREELSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders, LAYOUT_FRAGMENTREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_subscription, LAYOUT_FRAGMENTSETTINGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_devices, LAYOUT_FRAGMENTSETTINGSDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_downloads, LAYOUT_FRAGMENTSETTINGSDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_pair_device, LAYOUT_FRAGMENTSETTINGSPAIRDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_parental_pin, LAYOUT_FRAGMENTSETTINGSPARENTALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list_more, LAYOUT_FRAGMENTWATCHLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnt_rewind, LAYOUT_FRAGMNTREWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_screen_buttons_lay, LAYOUT_GUESTSCREENBUTTONSLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_login_module, LAYOUT_HEADERLOGINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_select_country, LAYOUT_HEADERSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_user_login_module, LAYOUT_HEADERUSERLOGINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_heading_backbutton, LAYOUT_HEADERWITHHEADINGBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_promo_banner, LAYOUT_HORIZONTALPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_notification_layout, LAYOUT_INTERNETNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_explore_button, LAYOUT_ITEMDOWNLOADEXPLOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_tvseries_episode_details, LAYOUT_ITEMDOWNLOADTVSERIESEPISODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_incomplete, LAYOUT_ITEMDOWNLOADSINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_movie, LAYOUT_ITEMDOWNLOADSMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_movie_button_downloaded_state, LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_movie_button_downloading_state, LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_movie_button_paused_state, LAYOUT_ITEMDOWNLOADSMOVIEBUTTONPAUSEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_movie_button_queued_state, LAYOUT_ITEMDOWNLOADSMOVIEBUTTONQUEUEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_renew_license, LAYOUT_ITEMDOWNLOADSRENEWLICENSE);
    // Local id 100, the last entry of the second block; the entry after it computes index 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_series, LAYOUT_ITEMDOWNLOADSSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tvseries_episode_number_cell, LAYOUT_ITEMTVSERIESEPISODENUMBERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jawwy_toolbar, LAYOUT_JAWWYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_selection_dialog, LAYOUT_LANGUAGESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in_options, LAYOUT_LAYOUTSIGNINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_toolbar, LAYOUT_LISTINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_catalogue_carousel_header, LAYOUT_LIVETVCATALOGUECAROUSELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_catalogue_carousel_layout, LAYOUT_LIVETVCATALOGUECAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_cell, LAYOUT_LIVETVCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_signup_d_fragment, LAYOUT_LOGINSIGNUPDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_details_body_layout, LAYOUT_MEDIADETAILSBODYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_details_header, LAYOUT_MEDIADETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_selection_dialog_row_heading, LAYOUT_MEDIASELECTIONDIALOGROWHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_selection_dialog_row_type, LAYOUT_MEDIASELECTIONDIALOGROWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_subtitle_selector, LAYOUT_MEDIASUBTITLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_epg_tabs, LAYOUT_MINIEPGTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, LAYOUT_MOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_screen_layout, LAYOUT_MORESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_screen_toolbar, LAYOUT_MORESCREENTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_cell, LAYOUT_MOVIECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_account_screen, LAYOUT_MYACCOUNTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.netflix_add_ons_cell, LAYOUT_NETFLIXADDONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_email_verify, LAYOUT_NOTIFICATIONEMAILVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verification_dialog, LAYOUT_OTPVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.packages_content_carousel_layout, LAYOUT_PACKAGESCONTENTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_package_not_subscribed_pop_up, LAYOUT_PARENTPACKAGENOTSUBSCRIBEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parental_control_profile, LAYOUT_PARENTALCONTROLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_episode_fragment, LAYOUT_PLAYEREPISODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_fragment_bitmovin, LAYOUT_PLAYERFRAGMENTBITMOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_entry, LAYOUT_PROFILEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_selection_d_fragment, LAYOUT_PROFILESELECTIONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_selection_screen, LAYOUT_PROFILESELECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_details_header, LAYOUT_PROGRAMDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_page, LAYOUT_PROMOTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_layout, LAYOUT_PROVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_list_layout, LAYOUT_PROVIDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_space_view, LAYOUT_PROVIDERSPACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_toolbar, LAYOUT_PROVIDERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_prof_creation_main_lay, LAYOUT_QUICKPROFCREATIONMAINLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_profile_container, LAYOUT_QUICKPROFILECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_profile_creation_btns, LAYOUT_QUICKPROFILECREATIONBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_profile_creation_fragment, LAYOUT_QUICKPROFILECREATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recbot_toolbar, LAYOUT_RECBOTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_header_layout, LAYOUT_RECOMMENDATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_movie_cell, LAYOUT_RECOMMENDATIONMOVIECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reel_cell, LAYOUT_REELCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactored_home_main_fragment, LAYOUT_REFACTOREDHOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_toolbar, LAYOUT_REMINDERSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_cell, LAYOUT_REWINDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_filter_item, LAYOUT_REWINDFILTERITEM);
    // Local id 150, the end of the third block; the next entry is the first one the fourth helper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_filter_view, LAYOUT_REWINDFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_listing_row, LAYOUT_REWINDLISTINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_sorting_item, LAYOUT_REWINDSORTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewind_toolbar, LAYOUT_REWINDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_filters, LAYOUT_SEARCHFRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestions_header_layout, LAYOUT_SEARCHSUGGESTIONSHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_selector_dialog, LAYOUT_SEASONSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_selector_item_layout, LAYOUT_SEASONSELECTORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasons_content_carousel_layout, LAYOUT_SEASONSCONTENTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasons_content_cell, LAYOUT_SEASONSCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header, LAYOUT_SECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_country_cell, LAYOUT_SELECTCOUNTRYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_device_row, LAYOUT_SETTINGSDEVICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_notification_email_verify, LAYOUT_SETTINGSNOTIFICATIONEMAILVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_subscription_row, LAYOUT_SETTINGSSUBSCRIPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_add_ons_banner_cell, LAYOUT_STATICADDONSBANNERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_add_ons_cell, LAYOUT_STATICADDONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_packages_content_carousel_layout, LAYOUT_STATICPACKAGESCONTENTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streaming_cell, LAYOUT_STREAMINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streaming_see_all_cell, LAYOUT_STREAMINGSEEALLCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribtion_upgrade_dialog, LAYOUT_SUBSCRIBTIONUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_add_ons_card, LAYOUT_SUBSCRIPTIONADDONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_success_pop_up, LAYOUT_SUBSCRIPTIONSUCCESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_tier_card, LAYOUT_SUBSCRIPTIONTIERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_tier_row, LAYOUT_SUBSCRIPTIONTIERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestions_body_type, LAYOUT_SUGGESTIONSBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_carousel_layout, LAYOUT_TESTCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_notification_layout, LAYOUT_TOASTNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_filter, LAYOUT_TOPBARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_filter_item, LAYOUT_TOPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_filter_view, LAYOUT_TOPFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_image_filter_item, LAYOUT_TOPIMAGEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_guide_filter_item, LAYOUT_TVGUIDEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_guide_filter_view, LAYOUT_TVGUIDEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_guide_toolbar, LAYOUT_TVGUIDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_feedback_fragment_v2, LAYOUT_USERFEEDBACKFRAGMENTV2);
    // Last entry, local id 188. The order of these put calls has no effect on lookups, because
    // SparseIntArray sorts its entries by key, which is the resource id, not the local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_toolbar, LAYOUT_WATCHLISTTOOLBAR);
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already made sure tag is not null;
   * the tags this method accepts have the form folder/name_0 and are matched whole against the
   * folders each layout is expected in. Every case either returns a newly constructed binding,
   * passing component and view straight to its constructor, or throws IllegalArgumentException, so
   * null comes back only for an id with no case here.
   */
  private final ViewDataBinding getBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCUSTOMEXPANDEDCONTROLLER: {
        // Each check calls equals on the string literal, so a tag that is not a String, or a
        // String differing in case or spacing, just fails the test rather than throwing, and the
        // exception at the end of the case reports it. Because tags are compared whole, at most
        // one branch can match, and the order of the checks never changes the result.
        if("layout-sw600dp/activity_custom_expanded_controller_0".equals(tag)) {
          // Tag from the layout-sw600dp folder, which Android chooses for screens whose smallest
          // width is at least 600dp; each folder's copy of a layout can hold different views, so
          // each copy gets its own binding class here.
          return new PlayerControlsBindingImpl(component, view);
        }
        // The layout-land copy, which Android selects in landscape orientation; it maps to a
        // binding class separate from the sw600dp one above.
        if("layout-land/activity_custom_expanded_controller_0".equals(tag)) {
          return new PlayerControlsBindingLandImpl(component, view);
        }
        // The plain layout folder, the copy Android falls back to when no qualified folder
        // applies.
        if("layout/activity_custom_expanded_controller_0".equals(tag)) {
          return new PlayerControlsBinding2(component, view);
        }
        // Reached by any other tag, for example one from a different layout: a tag of
        // layout/activity_main_0 produces the message The tag for
        // activity_custom_expanded_controller is invalid. Received: layout/activity_main_0, with
        // the tag turned into text by string concatenation.
        throw new IllegalArgumentException("The tag for activity_custom_expanded_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Only the plain-folder tag is accepted for this layout, so a root inflated from a
        // qualified folder such as layout-land throws below; adding such a copy of the layout
        // means adding a branch here with its own binding class.
        if("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new SplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEMAILMSISDNFRAGMENT: {
        // Local id 4 gives (4 - 1) / 50 = 0, which is how getDataBinder reaches this case inside
        // the first helper.
        if("layout/add_email_msisdn_fragment_0".equals(tag)) {
          return new AddEmailMsisdnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_email_msisdn_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONDETAILSHEADER: {
        if("layout/add_on_details_header_0".equals(tag)) {
          return new BannerMarginsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_on_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONPURCHASEFLOW: {
        // The plain folder is tested before sw600dp here, the reverse of the case above; since
        // matching is exact, the order is only the order of comparisons.
        if("layout/add_on_purchase_flow_0".equals(tag)) {
          return new SubscriptionPopUpsBinding(component, view);
        }
        if("layout-sw600dp/add_on_purchase_flow_0".equals(tag)) {
          return new AddOnPurchaseFlowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_on_purchase_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONSCELL: {
        if("layout/add_ons_cell_0".equals(tag)) {
          return new PackageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_ons_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROFILEDETAIL: {
        // Two accepted tags, sw600dp first and the plain folder second, each building a different
        // binding class; a tag from layout-land would not match either and throws.
        if("layout-sw600dp/add_profile_detail_0".equals(tag)) {
          return new AddProfileDetailBindingSw600dpImpl(component, view);
        }
        if("layout/add_profile_detail_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOUNCEMENTDIALOGFRAGMENT: {
        if("layout/announcement_dialog_fragment_0".equals(tag)) {
          return new PromoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for announcement_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOSUBTITLEITEM: {
        if("layout/audio_subtitle_item_0".equals(tag)) {
          return new AudioSubtitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_subtitle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOSUBTITLESDIALOGFRAGMENT: {
        if("layout/audio_subtitles_dialog_fragment_0".equals(tag)) {
          return new SubtitleAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_subtitles_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOPLAYCARD: {
        // A single-folder layout, so one comparison decides between a new binding and the
        // exception.
        if("layout/auto_play_card_0".equals(tag)) {
          return new ProgramCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_play_card is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOPLAYDIALOGFRAGMENT: {
        // This layout is accepted only from the layout-land and layout-sw600dp folders; a tag from
        // the plain layout folder, or from any other folder, reaches the throw below.
        if("layout-land/auto_play_dialog_fragment_0".equals(tag)) {
          return new AutoPlayListBinding(component, view);
        }
        if("layout-sw600dp/auto_play_dialog_fragment_0".equals(tag)) {
          return new RecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_play_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_B2BB2B2CUSERSUBSCRIPTIONPOPUP: {
        if("layout/b2b_b2b2c_user_subscription_pop_up_0".equals(tag)) {
          return new PasswordPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for b2b_b2b2c_user_subscription_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_B2CUSERSUBSCRIPTIONPOPUP: {
        if("layout/b2c_user_subscription_pop_up_0".equals(tag)) {
          return new SubscriptionPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for b2c_user_subscription_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERBRAZECONTENTCARD: {
        // Landscape copy first, then the plain folder; no sw600dp tag is accepted for this layout,
        // so such a tag throws.
        if("layout-land/banner_braze_content_card_0".equals(tag)) {
          return new BannerBrazeContentCardBindingLandImpl(component, view);
        }
        if("layout/banner_braze_content_card_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_braze_content_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERSIGNINHOMESCREEN: {
        // The sw600dp and plain-folder copies of this layout map to two different binding classes;
        // which class a view gets depends only on the folder named in its tag.
        if("layout-sw600dp/banner_signin_home_screen_0".equals(tag)) {
          return new LoginWelcomeBinding(component, view);
        }
        if("layout/banner_signin_home_screen_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_signin_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCOUNTRIESDISPLAY: {
        if("layout/bottom_sheet_countries_display_0".equals(tag)) {
          return new CountriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_countries_display is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVOLUMEDIALOG: {
        // Three folder variants of one layout, each mapped to a different binding class; the
        // layout id alone cannot choose the class, because every folder's copy shares that single
        // resource id, so the tag decides.
        if("layout-sw600dp/bottom_sheet_volume_dialog_0".equals(tag)) {
          return new CastingControlBindingSw600dpImpl(component, view);
        }
        if("layout-land/bottom_sheet_volume_dialog_0".equals(tag)) {
          return new CastVolumeBindingImpl(component, view);
        }
        if("layout/bottom_sheet_volume_dialog_0".equals(tag)) {
          return new ProgramHelper(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_volume_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELLAYOUT: {
        if("layout/carousel_layout_0".equals(tag)) {
          return new CarouselSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELMINIEPGLAYOUT: {
        if("layout/carousel_mini_epg_layout_0".equals(tag)) {
          return new MiniEpgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_mini_epg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASTCREWDETAILS: {
        if("layout/cast_crew_details_0".equals(tag)) {
          return new PersonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cast_crew_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELFILTERDIALOG: {
        if("layout/channel_filter_dialog_0".equals(tag)) {
          return new SubtitleSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAROUSELLAYOUT: {
        if("layout/content_carousel_layout_0".equals(tag)) {
          // Local id 24: (24 - 1) / 50 = 0 keeps this case in the first helper.
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAROUSELLIST: {
        if("layout/content_carousel_list_0".equals(tag)) {
          return new SingleLinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_carousel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCELL: {
        if("layout/content_cell_0".equals(tag)) {
          return new TvodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCELLREELS: {
        if("layout/content_cell_reels_0".equals(tag)) {
          return new ContentCellReelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_cell_reels is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHANNELCELL: {
        if("layout/content_channel_cell_0".equals(tag)) {
          return new ChannelLockedCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_channel_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLIST: {
        if("layout/content_list_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTALLOWEDMAIN: {
        if("layout/content_not_allowed_main_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_not_allowed_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSECTIONLAYOUT: {
        if("layout/content_section_layout_0".equals(tag)) {
          return new ContentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSECTIONTOOLBAR: {
        // Two accepted folders for this layout, sw600dp checked first; any third folder or
        // unrelated tag throws.
        if("layout-sw600dp/content_section_toolbar_0".equals(tag)) {
          return new DevicesFragmentBinding(component, view);
        }
        if("layout/content_section_toolbar_0".equals(tag)) {
          return new DevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_section_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVODCELL: {
        if("layout/content_vod_cell_0".equals(tag)) {
          return new VodLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_vod_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYCELL: {
        if("layout/country_cell_0".equals(tag)) {
          return new CountryCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CREWCONTENTCELL: {
        // sw600dp copy first, plain copy second; both build binding classes unrelated to each
        // other, one per folder.
        if("layout-sw600dp/crew_content_cell_0".equals(tag)) {
          return new CrewContentCellBindingSw600dpImpl(component, view);
        }
        if("layout/crew_content_cell_0".equals(tag)) {
          return new ContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crew_content_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCASTINGFABBUTTON: {
        if("layout/custom_casting_fab_button_0".equals(tag)) {
          return new CastButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_casting_fab_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESTOOLBAR: {
        if("layout/devices_toolbar_0".equals(tag)) {
          return new ToolbarEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTVOC: {
        if("layout/dialog_layout_voc_0".equals(tag)) {
          return new VocWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_voc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFIELPROTECTPASSWORD: {
        // Again two folders with one binding class each; the exception text names this layout,
        // which helps find a tag that was set for a different layout.
        if("layout-sw600dp/dialog_profiel_protect_password_0".equals(tag)) {
          return new ForgotPinFragmentBinding(component, view);
        }
        if("layout/dialog_profiel_protect_password_0".equals(tag)) {
          return new ResetPinFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profiel_protect_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDETAILSTOOLBAR: {
        if("layout/download_details_toolbar_0".equals(tag)) {
          return new MyDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_details_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSTOOLBAR: {
        if("layout/downloads_toolbar_0".equals(tag)) {
          return new TextRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloads_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLORETOOLBAR: {
        if("layout/explore_toolbar_0".equals(tag)) {
          return new TvHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUT: {
        if("layout/filter_layout_0".equals(tag)) {
          return new FilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTITEM: {
        if("layout/filter_list_item_0".equals(tag)) {
          return new ChannelLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTLISTITEM: {
        if("layout/filter_list_list_item_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTTITLEITEM: {
        if("layout/filter_list_title_item_0".equals(tag)) {
          return new FilterTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDONDETAILS: {
        // The plain folder is checked first and sw600dp second; a tag from layout-land is not
        // accepted for this layout and throws.
        if("layout/fragment_add_on_details_0".equals(tag)) {
          return new AddOnDetailsBindingImpl(component, view);
        }
        if("layout-sw600dp/fragment_add_on_details_0".equals(tag)) {
          return new SeriesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_on_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPMORE: {
        if("layout/fragment_app_more_0".equals(tag)) {
          return new ProfileSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOPLAYTRAILER: {
        // sw600dp and plain-folder copies map to separate binding classes, so a change to the
        // views of one copy concerns only its own class.
        if("layout-sw600dp/fragment_auto_play_trailer_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        if("layout/fragment_auto_play_trailer_0".equals(tag)) {
          return new TrailerPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_play_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASTCREWDETAILS: {
        // Local id 50, the last case of this helper: (50 - 1) / 50 = 0.
        if("layout/fragment_cast_crew_details_0".equals(tag)) {
          return new CastCrewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cast_crew_details is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case above. getDataBinder chooses the helper from
    // (id - 1) / 50, so with the current constants every id it sends here has a case; this null
    // would only come back if a constant moved to another block while its case stayed here.
    return null;
  }

  /**
   * Same scheme as getBinderForLayouts1To50 for local ids 51 to 100: compare the tag with each
   * folder known for the layout, construct the binding on a match, throw IllegalArgumentException
   * otherwise.
   */
  private final ViewDataBinding getBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTCATALOGUE: {
        // Local id 51, the first case here: (51 - 1) / 50 = 1 is the index getDataBinder maps to
        // this helper.
        if("layout/fragment_catalogue_0".equals(tag)) {
          return new LiveTvLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGUECAROUSEL: {
        if("layout/fragment_catalogue_carousel_0".equals(tag)) {
          return new CatalogueCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogue_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTNOTALLOWED: {
        // Plain folder first, sw600dp second, each building its own binding class; a tag from any
        // other folder throws.
        if("layout/fragment_content_not_allowed_0".equals(tag)) {
          return new ContentNotAllowedBindingImpl(component, view);
        }
        if("layout-sw600dp/fragment_content_not_allowed_0".equals(tag)) {
          return new ContentNotAllowedBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_not_allowed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADTVSERIESDETAILS: {
        // Two accepted folders; the sw600dp copy gets a binding class whose name marks it as the
        // sw600dp variant, while the plain copy gets the other.
        if("layout/fragment_download_tvseries_details_0".equals(tag)) {
          return new DownloadDetailsBinding(component, view);
        }
        if("layout-sw600dp/fragment_download_tvseries_details_0".equals(tag)) {
          return new DownloadTvSeriesDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_tvseries_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if("layout/fragment_downloads_0".equals(tag)) {
          return new DownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEKIDS: {
        if("layout/fragment_home_kids_0".equals(tag)) {
          return new CarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMOVIES: {
        if("layout/fragment_home_movies_0".equals(tag)) {
          return new MoviesSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONTALPROMOBANNER: {
        // Plain and sw600dp copies of this layout, each with a separate binding class; only these
        // two tags avoid the exception.
        if("layout/fragment_horizontal_promo_banner_0".equals(tag)) {
          return new PromoBannerFragmentBindingImpl(component, view);
        }
        if("layout-sw600dp/fragment_horizontal_promo_banner_0".equals(tag)) {
          return new PromoBannerFragmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_promo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        // Local id 61 gives (61 - 1) / 50 = 1; the plain and sw600dp copies of this layout build
        // different binding classes.
        if("layout/fragment_landing_0".equals(tag)) {
          return new VideoLanguageBinding(component, view);
        }
        if("layout-sw600dp/fragment_landing_0".equals(tag)) {
          return new IntroVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETVCATALOGUE: {
        if("layout/fragment_live_tv_catalogue_0".equals(tag)) {
          return new LiveTvCatalogueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETFLIXADDONDETAILS: {
        // Two accepted folders, plain first and sw600dp second; a landscape tag throws.
        if("layout/fragment_netflix_add_on_details_0".equals(tag)) {
          return new NetflixAddOnBinding(component, view);
        }
        if("layout-sw600dp/fragment_netflix_add_on_details_0".equals(tag)) {
          return new NetflixDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_netflix_add_on_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMDETAILS: {
        if("layout/fragment_program_details_0".equals(tag)) {
          return new RewindDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONS: {
        // sw600dp is tested first here; with exact matching, a plain-folder tag passes over this
        // branch and matches the next one.
        if("layout-sw600dp/fragment_promotions_0".equals(tag)) {
          return new PromotionsFragmentBindingSw600dpImpl(component, view);
        }
        if("layout/fragment_promotions_0".equals(tag)) {
          return new PromotionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONSNEW: {
        // Two folder copies of this layout, sw600dp first; each is bound by its own class.
        if("layout-sw600dp/fragment_promotions_new_0".equals(tag)) {
          return new PromotionsBinding(component, view);
        }
        if("layout/fragment_promotions_new_0".equals(tag)) {
          return new FragmentPromotionsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotions_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECBOTWEB: {
        if("layout/fragment_recbot_web_0".equals(tag)) {
          return new RecbotWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recbot_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREELSVIEW: {
        // Plain folder and layout-land copies of this layout; no sw600dp tag is accepted, so one
        // throws below.
        if("layout/fragment_reels_view_0".equals(tag)) {
          return new ReelsPlayerBinding(component, view);
        }
        if("layout-land/fragment_reels_view_0".equals(tag)) {
          return new HeroBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERS: {
        if("layout/fragment_reminders_0".equals(tag)) {
          return new RemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
        if("layout/fragment_select_country_0".equals(tag)) {
          return new SelectCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUBSCRIPTION: {
        if("layout/fragment_setting_subscription_0".equals(tag)) {
          return new SettingsSubscriptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSDEVICES: {
        if("layout/fragment_settings_devices_0".equals(tag)) {
          return new SettingsDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSDOWNLOADS: {
        if("layout/fragment_settings_downloads_0".equals(tag)) {
          return new DownloadSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPAIRDEVICE: {
        if("layout/fragment_settings_pair_device_0".equals(tag)) {
          return new PairCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_pair_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPARENTALPIN: {
        if("layout/fragment_settings_parental_pin_0".equals(tag)) {
          return new ParentalControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_parental_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if("layout/fragment_signup_0".equals(tag)) {
          return new LandingSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHLISTMORE: {
        if("layout/fragment_watch_list_more_0".equals(tag)) {
          return new WatchlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_list_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMNTREWIND: {
        if("layout/fragmnt_rewind_0".equals(tag)) {
          return new RewindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnt_rewind is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTSCREENBUTTONSLAY: {
        // The sw600dp tag builds PagerIndicatorBinding and the plain-folder tag builds
        // PagerIndicatorBindingImpl, two separate classes despite the shared stem; swapping the
        // branches would bind each view tree with the other folder's class.
        if("layout-sw600dp/guest_screen_buttons_lay_0".equals(tag)) {
          return new PagerIndicatorBinding(component, view);
        }
        if("layout/guest_screen_buttons_lay_0".equals(tag)) {
          return new PagerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_screen_buttons_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEM: {
        if("layout/header_item_0".equals(tag)) {
          return new HeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLOGINMODULE: {
        if("layout/header_login_module_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_login_module is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSELECTCOUNTRY: {
        if("layout/header_select_country_0".equals(tag)) {
          return new LogoCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSERLOGINMODULE: {
        if("layout/header_user_login_module_0".equals(tag)) {
          return new TopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user_login_module is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHHEADINGBACKBUTTON: {
        if("layout/header_with_heading_backbutton_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_heading_backbutton is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINFRAGMENT: {
        if("layout/home_main_fragment_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPROMOBANNER: {
        // Plain copy first, sw600dp copy second, each with its own binding class.
        if("layout/horizontal_promo_banner_0".equals(tag)) {
          return new ConstraintImageBinding(component, view);
        }
        if("layout-sw600dp/horizontal_promo_banner_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_promo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNETNOTIFICATIONLAYOUT: {
        // Two folders, plain and sw600dp; a tag naming any other folder reports itself in the
        // exception message.
        if("layout/internet_notification_layout_0".equals(tag)) {
          return new MessageIndicationBinding(component, view);
        }
        if("layout-sw600dp/internet_notification_layout_0".equals(tag)) {
          return new IndicationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for internet_notification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADEXPLOREBUTTON: {
        // Plain and sw600dp copies map to different binding classes.
        if("layout/item_download_explore_button_0".equals(tag)) {
          return new DownloadEmptyBinding(component, view);
        }
        if("layout-sw600dp/item_download_explore_button_0".equals(tag)) {
          return new ActionRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_explore_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADTVSERIESEPISODEDETAILS: {
        // Two accepted folders for this layout, plain then sw600dp; anything else throws.
        if("layout/item_download_tvseries_episode_details_0".equals(tag)) {
          return new EpisodeItemBinding(component, view);
        }
        if("layout-sw600dp/item_download_tvseries_episode_details_0".equals(tag)) {
          return new EpisodeDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_tvseries_episode_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSINCOMPLETE: {
        if("layout/item_downloads_incomplete_0".equals(tag)) {
          return new IncompleteAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_incomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSMOVIE: {
        if("layout/item_downloads_movie_0".equals(tag)) {
          return new DownloadsMovieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADEDSTATE: {
        if("layout/item_downloads_movie_button_downloaded_state_0".equals(tag)) {
          return new ProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_movie_button_downloaded_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSMOVIEBUTTONDOWNLOADINGSTATE: {
        if("layout/item_downloads_movie_button_downloading_state_0".equals(tag)) {
          return new MovieDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_movie_button_downloading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSMOVIEBUTTONPAUSEDSTATE: {
        if("layout/item_downloads_movie_button_paused_state_0".equals(tag)) {
          return new PauseButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_movie_button_paused_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSMOVIEBUTTONQUEUEDSTATE: {
        if("layout/item_downloads_movie_button_queued_state_0".equals(tag)) {
          return new QueuedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_movie_button_queued_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSRENEWLICENSE: {
        if("layout/item_downloads_renew_license_0".equals(tag)) {
          return new RenewLicenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_renew_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSSERIES: {
        // Local id 100, the last case of this helper: (100 - 1) / 50 = 1.
        if("layout/item_downloads_series_0".equals(tag)) {
          return new SeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_series is invalid. Received: " + tag);
      }
    }
    // Returned only for an id in 51 to 100 that has no case above; with the present constants no
    // such id exists.
    return null;
  }

  /**
   * Handles local ids 101 to 150 the same way; this block includes one layout accepted from three
   * folders and several accepted from two.
   */
  private final ViewDataBinding getBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMTVSERIESEPISODENUMBERCELL: {
        // Local id 101: (101 - 1) / 50 = 2 is the index that leads here.
        if("layout/item_tvseries_episode_number_cell_0".equals(tag)) {
          return new EpisodeNameRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tvseries_episode_number_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_JAWWYTOOLBAR: {
        // sw600dp first, then the plain folder; the two tags produce different binding classes, so
        // each copy of the layout gets its own.
        if("layout-sw600dp/jawwy_toolbar_0".equals(tag)) {
          return new LandingBindingSw600dpImpl(component, view);
        }
        if("layout/jawwy_toolbar_0".equals(tag)) {
          return new HomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jawwy_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESELECTIONDIALOG: {
        // Plain folder first, sw600dp second; a landscape tag is not among the accepted ones and
        // throws.
        if("layout/language_selection_dialog_0".equals(tag)) {
          return new LanguageSelectionDialogBindingImpl(component, view);
        }
        if("layout-sw600dp/language_selection_dialog_0".equals(tag)) {
          return new LanguageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNINOPTIONS: {
        if("layout/layout_sign_in_options_0".equals(tag)) {
          return new SignInOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGTOOLBAR: {
        if("layout/listing_toolbar_0".equals(tag)) {
          return new SimpleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVCATALOGUECAROUSELHEADER: {
        if("layout/live_tv_catalogue_carousel_header_0".equals(tag)) {
          return new ChannelHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_catalogue_carousel_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVCATALOGUECAROUSELLAYOUT: {
        if("layout/live_tv_catalogue_carousel_layout_0".equals(tag)) {
          return new LiveTvCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_catalogue_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVCELL: {
        if("layout/live_tv_cell_0".equals(tag)) {
          return new RewindCellBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSIGNUPDFRAGMENT: {
        if("layout/login_signup_d_fragment_0".equals(tag)) {
          return new LoginSignupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_signup_d_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIADETAILSBODYLAYOUT: {
        if("layout/media_details_body_layout_0".equals(tag)) {
          return new TvSeriesDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for media_details_body_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIADETAILSHEADER: {
        // Two copies of this layout, sw600dp checked first, each with its own binding class.
        if("layout-sw600dp/media_details_header_0".equals(tag)) {
          return new MediaDetailsHeaderBindingSw600dpImpl(component, view);
        }
        if("layout/media_details_header_0".equals(tag)) {
          return new MovieDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for media_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIASELECTIONDIALOGROWHEADING: {
        if("layout/media_selection_dialog_row_heading_0".equals(tag)) {
          return new HeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_selection_dialog_row_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIASELECTIONDIALOGROWTYPE: {
        // Plain and sw600dp copies with separate binding classes; anything else reaches the
        // exception.
        if("layout/media_selection_dialog_row_type_0".equals(tag)) {
          return new SelectionItemBinding(component, view);
        }
        if("layout-sw600dp/media_selection_dialog_row_type_0".equals(tag)) {
          return new MediaSelectionRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_selection_dialog_row_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIASUBTITLESELECTOR: {
        // Two folders, plain then sw600dp; the exception message names the layout so a wrong tag
        // can be traced.
        if("layout/media_subtitle_selector_0".equals(tag)) {
          return new HeadingListBinding(component, view);
        }
        if("layout-sw600dp/media_subtitle_selector_0".equals(tag)) {
          return new ChannelListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_subtitle_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_MINIEPGTABS: {
        // Two folder copies with distinct binding classes, plain first.
        if("layout/mini_epg_tabs_0".equals(tag)) {
          return new MiniEpgTabsBinding(component, view);
        }
        if("layout-sw600dp/mini_epg_tabs_0".equals(tag)) {
          return new MiniEpgTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_epg_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREITEM: {
        if("layout/more_item_0".equals(tag)) {
          return new MoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORESCREENLAYOUT: {
        if("layout/more_screen_layout_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MORESCREENTOOLBAR: {
        if("layout/more_screen_toolbar_0".equals(tag)) {
          return new DevicesToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_screen_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVIECELL: {
        if("layout/movie_cell_0".equals(tag)) {
          return new MovieCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for movie_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTSCREEN: {
        if("layout/my_account_screen_0".equals(tag)) {
          return new MoreSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_NETFLIXADDONSCELL: {
        // sw600dp first, plain second; each folder gets its own binding class.
        if("layout-sw600dp/netflix_add_ons_cell_0".equals(tag)) {
          return new NetflixAddOnsCellBindingSw600dpImpl(component, view);
        }
        if("layout/netflix_add_ons_cell_0".equals(tag)) {
          return new NetflixCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for netflix_add_ons_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONEMAILVERIFY: {
        // Three accepted folders here: plain, sw600dp and land, each with its own binding class. A
        // tag naming a folder that combines qualifiers, such as layout-sw600dp-land, equals none
        // of them and throws, so adding such a copy needs a fourth branch.
        if("layout/notification_email_verify_0".equals(tag)) {
          return new RequestDialogBinding(component, view);
        }
        if("layout-sw600dp/notification_email_verify_0".equals(tag)) {
          return new VerifyEmailBindingImpl(component, view);
        }
        if("layout-land/notification_email_verify_0".equals(tag)) {
          return new VerifyEmailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_email_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVERIFICATIONDIALOG: {
        // Plain copy first, sw600dp second, each mapped to a separate binding class.
        if("layout/otp_verification_dialog_0".equals(tag)) {
          return new OtpLoginBinding(component, view);
        }
        if("layout-sw600dp/otp_verification_dialog_0".equals(tag)) {
          return new OtpVerificationDialogBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verification_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGESCONTENTCAROUSELLAYOUT: {
        if("layout/packages_content_carousel_layout_0".equals(tag)) {
          return new PackagesContentCarouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for packages_content_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTPACKAGENOTSUBSCRIBEDPOPUP: {
        // Two copies, plain and sw600dp; other folders throw.
        if("layout/parent_package_not_subscribed_pop_up_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        if("layout-sw600dp/parent_package_not_subscribed_pop_up_0".equals(tag)) {
          return new TextActionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_package_not_subscribed_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTALCONTROLPROFILE: {
        if("layout/parental_control_profile_0".equals(tag)) {
          return new ParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parental_control_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYEREPISODEFRAGMENT: {
        // sw600dp first, then the plain folder, each building a different binding class.
        if("layout-sw600dp/player_episode_fragment_0".equals(tag)) {
          return new SeasonSelectorBinding(component, view);
        }
        if("layout/player_episode_fragment_0".equals(tag)) {
          return new EpisodeSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_episode_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERFRAGMENTBITMOVIN: {
        if("layout/player_fragment_bitmovin_0".equals(tag)) {
          return new PlayerOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_fragment_bitmovin is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEENTRY: {
        if("layout/profile_entry_0".equals(tag)) {
          return new UserProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESELECTIONDFRAGMENT: {
        if("layout/profile_selection_d_fragment_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_selection_d_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESELECTIONSCREEN: {
        // Plain and sw600dp copies with their own binding classes; a landscape tag throws.
        if("layout/profile_selection_screen_0".equals(tag)) {
          return new CheckableListBindingImpl(component, view);
        }
        if("layout-sw600dp/profile_selection_screen_0".equals(tag)) {
          return new ProfilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_selection_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMDETAILSHEADER: {
        if("layout/program_details_header_0".equals(tag)) {
          return new MovieBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for program_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONPAGE: {
        // sw600dp is tested first; the plain copy is handled by the second branch.
        if("layout-sw600dp/promotion_page_0".equals(tag)) {
          return new PromotionBannerBinding(component, view);
        }
        if("layout/promotion_page_0".equals(tag)) {
          return new PromotionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERLAYOUT: {
        if("layout/provider_layout_0".equals(tag)) {
          return new ProviderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERLISTLAYOUT: {
        if("layout/provider_list_layout_0".equals(tag)) {
          return new ProviderListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERSPACEVIEW: {
        if("layout/provider_space_view_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_space_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERTOOLBAR: {
        if("layout/provider_toolbar_0".equals(tag)) {
          return new TopFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPROFCREATIONMAINLAY: {
        if("layout/quick_prof_creation_main_lay_0".equals(tag)) {
          return new ProfileEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_prof_creation_main_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPROFILECONTAINER: {
        if("layout/quick_profile_container_0".equals(tag)) {
          return new NavHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_profile_container is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPROFILECREATIONBTNS: {
        // Two folder copies, sw600dp first, each bound by a different class.
        if("layout-sw600dp/quick_profile_creation_btns_0".equals(tag)) {
          return new ButtonGroupBinding(component, view);
        }
        if("layout/quick_profile_creation_btns_0".equals(tag)) {
          return new ActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_profile_creation_btns is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPROFILECREATIONFRAGMENT: {
        if("layout/quick_profile_creation_fragment_0".equals(tag)) {
          return new QuickProfileCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_profile_creation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECBOTTOOLBAR: {
        if("layout/recbot_toolbar_0".equals(tag)) {
          return new RoundedHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recbot_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONHEADERLAYOUT: {
        if("layout/recommendation_header_layout_0".equals(tag)) {
          return new CastToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDATIONMOVIECELL: {
        if("layout/recommendation_movie_cell_0".equals(tag)) {
          return new RecommendationMovieCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_movie_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_REELCELL: {
        if("layout/reel_cell_0".equals(tag)) {
          return new ReelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reel_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_REFACTOREDHOMEMAINFRAGMENT: {
        if("layout/refactored_home_main_fragment_0".equals(tag)) {
          return new RefactoredHomeMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refactored_home_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSTOOLBAR: {
        if("layout/reminders_toolbar_0".equals(tag)) {
          return new DevicesContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_REWINDCELL: {
        if("layout/rewind_cell_0".equals(tag)) {
          return new RewindCellBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_REWINDFILTERITEM: {
        if("layout/rewind_filter_item_0".equals(tag)) {
          return new FilterSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWINDFILTERVIEW: {
        // Local id 150, the last case of this helper: (150 - 1) / 50 = 2. Plain and sw600dp copies
        // map to separate binding classes.
        if("layout/rewind_filter_view_0".equals(tag)) {
          return new FilterPanelBindingImpl(component, view);
        }
        if("layout-sw600dp/rewind_filter_view_0".equals(tag)) {
          return new RewindFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_filter_view is invalid. Received: " + tag);
      }
    }
    // Returned only for an id in 101 to 150 without a case above; none exists with the current
    // constants.
    return null;
  }

  /**
   * Handles local ids 151 to 188, the last and only partly filled block of the (id - 1) / 50
   * scheme; new ids from 189 to 200 would also belong here, since they give index 3.
   */
  private final ViewDataBinding getBinderForLayouts151To188(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_REWINDLISTINGROW: {
        // Local id 151: (151 - 1) / 50 = 3. Plain and sw600dp copies of this layout build
        // different binding classes.
        if("layout/rewind_listing_row_0".equals(tag)) {
          return new RewindListingBinding(component, view);
        }
        if("layout-sw600dp/rewind_listing_row_0".equals(tag)) {
          return new RewindListingRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_listing_row is invalid. Received: " + tag);
      }
      case  LAYOUT_REWINDSORTINGITEM: {
        if("layout/rewind_sorting_item_0".equals(tag)) {
          return new FilterSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_sorting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWINDTOOLBAR: {
        // sw600dp first, plain second; a tag from any other folder throws.
        if("layout-sw600dp/rewind_toolbar_0".equals(tag)) {
          return new ChannelsSubscriptionBindingSw600dpImpl(component, view);
        }
        if("layout/rewind_toolbar_0".equals(tag)) {
          return new DevicesRewindFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewind_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENTFILTERS: {
        if("layout/search_fragment_filters_0".equals(tag)) {
          return new SearchFragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSUGGESTIONSHEADERLAYOUT: {
        if("layout/search_suggestions_header_layout_0".equals(tag)) {
          return new RecentSearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestions_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONSELECTORDIALOG: {
        if("layout/season_selector_dialog_0".equals(tag)) {
          return new RecyclerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for season_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONSELECTORITEMLAYOUT: {
        if("layout/season_selector_item_layout_0".equals(tag)) {
          return new SeasonNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for season_selector_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONSCONTENTCAROUSELLAYOUT: {
        if("layout/seasons_content_carousel_layout_0".equals(tag)) {
          return new SectionDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seasons_content_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEASONSCONTENTCELL: {
        if("layout/seasons_content_cell_0".equals(tag)) {
          return new SeriesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seasons_content_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHEADER: {
        if("layout/section_header_0".equals(tag)) {
          return new SectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCOUNTRYCELL: {
        if("layout/select_country_cell_0".equals(tag)) {
          return new CountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_country_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDEVICEROW: {
        // Two copies, plain and sw600dp, each with its own binding class.
        if("layout/settings_device_row_0".equals(tag)) {
          return new SettingsDeviceRowBindingImpl(component, view);
        }
        if("layout-sw600dp/settings_device_row_0".equals(tag)) {
          return new DeviceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_device_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNOTIFICATIONEMAILVERIFY: {
        // Plain first, sw600dp second; only these two tags return a binding.
        if("layout/settings_notification_email_verify_0".equals(tag)) {
          return new RequestStatusDialogBinding(component, view);
        }
        if("layout-sw600dp/settings_notification_email_verify_0".equals(tag)) {
          return new AccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_notification_email_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSUBSCRIPTIONROW: {
        if("layout/settings_subscription_row_0".equals(tag)) {
          return new SettingsSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_subscription_row is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICADDONSBANNERCELL: {
        if("layout/static_add_ons_banner_cell_0".equals(tag)) {
          return new StaticBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for static_add_ons_banner_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICADDONSCELL: {
        if("layout/static_add_ons_cell_0".equals(tag)) {
          return new AddOnPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for static_add_ons_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICPACKAGESCONTENTCAROUSELLAYOUT: {
        if("layout/static_packages_content_carousel_layout_0".equals(tag)) {
          return new StaticPackagesCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for static_packages_content_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMINGCELL: {
        if("layout/streaming_cell_0".equals(tag)) {
          return new RewindCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streaming_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMINGSEEALLCELL: {
        if("layout/streaming_see_all_cell_0".equals(tag)) {
          return new StreamingSeeAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for streaming_see_all_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBTIONUPGRADEDIALOG: {
        // Three folder copies, sw600dp, land and plain, in that order; each has its own binding
        // class, and because matching is exact the order of the tests does not change which one is
        // built.
        if("layout-sw600dp/subscribtion_upgrade_dialog_0".equals(tag)) {
          return new VerifyEmailDialogBinding(component, view);
        }
        if("layout-land/subscribtion_upgrade_dialog_0".equals(tag)) {
          return new VerifyEmailBinding(component, view);
        }
        if("layout/subscribtion_upgrade_dialog_0".equals(tag)) {
          return new DialogStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribtion_upgrade_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONADDONSCARD: {
        if("layout/subscription_add_ons_card_0".equals(tag)) {
          return new SubscriptionTiersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_add_ons_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSUCCESSPOPUP: {
        // sw600dp and plain copies of this layout map to two different binding classes.
        if("layout-sw600dp/subscription_success_pop_up_0".equals(tag)) {
          return new SubscriptionStatusBindingImpl(component, view);
        }
        if("layout/subscription_success_pop_up_0".equals(tag)) {
          return new SubscriptionStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_success_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTIERCARD: {
        if("layout/subscription_tier_card_0".equals(tag)) {
          return new SubscriptionSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_tier_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTIERROW: {
        if("layout/subscription_tier_row_0".equals(tag)) {
          return new TitleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_tier_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONSBODYTYPE: {
        if("layout/suggestions_body_type_0".equals(tag)) {
          return new EndImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestions_body_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTCAROUSELLAYOUT: {
        if("layout/test_carousel_layout_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_carousel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTNOTIFICATIONLAYOUT: {
        // Plain and sw600dp copies, each bound by its own class; a landscape tag throws.
        if("layout/toast_notification_layout_0".equals(tag)) {
          return new IndicationBinding(component, view);
        }
        if("layout-sw600dp/toast_notification_layout_0".equals(tag)) {
          return new CardIndicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_notification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarCollapsingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKBUTTON: {
        if("layout/toolbar_with_back_button_0".equals(tag)) {
          return new TvHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARFILTER: {
        if("layout/top_bar_filter_0".equals(tag)) {
          return new ProviderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPFILTERITEM: {
        if("layout/top_filter_item_0".equals(tag)) {
          return new ImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPFILTERVIEW: {
        // Two folder copies, plain first, each with a separate binding class.
        if("layout/top_filter_view_0".equals(tag)) {
          return new SortingFilterBinding(component, view);
        }
        if("layout-sw600dp/top_filter_view_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPIMAGEFILTERITEM: {
        if("layout/top_image_filter_item_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_image_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVGUIDEFILTERITEM: {
        if("layout/tv_guide_filter_item_0".equals(tag)) {
          return new DayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_guide_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVGUIDEFILTERVIEW: {
        if("layout/tv_guide_filter_view_0".equals(tag)) {
          return new DualButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_guide_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TVGUIDETOOLBAR: {
        // sw600dp first, then the plain folder, each building a different binding class.
        if("layout-sw600dp/tv_guide_toolbar_0".equals(tag)) {
          return new RewindFilterBindingImpl(component, view);
        }
        if("layout/tv_guide_toolbar_0".equals(tag)) {
          return new ToolbarFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_guide_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFEEDBACKFRAGMENTV2: {
        if("layout/user_feedback_fragment_v2_0".equals(tag)) {
          return new FeedbackPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_WATCHLISTTOOLBAR: {
        // Local id 188, the last case of the last helper: (188 - 1) / 50 = 3. sw600dp and plain
        // copies map to separate binding classes.
        if("layout-sw600dp/watchlist_toolbar_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        if("layout/watchlist_toolbar_0".equals(tag)) {
          return new WatchlistFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for watchlist_toolbar is invalid. Received: " + tag);
      }
    }
    // Returned only for an id in 151 to 188 without a case above; none exists with the current
    // constants.
    return null;
  }

  /**
   * Returns the mappers this one depends on, which the data binding runtime also consults for
   * layouts this mapper does not know. A new list is built on each call, so a caller that changes
   * it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters library has a mapper class with the same simple name as this one, so it is
    // written out with its fully qualified name to keep the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout inflated with one root view. Returns null for a layout id the table
   * does not hold, throws RuntimeException when a known layout's root has no tag, and otherwise
   * delegates to one helper, which either returns a new binding or throws IllegalArgumentException
   * for a tag it does not recognise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, which is why local ids begin at 1; an
    // unknown or unrelated resource id becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this mapper's, so the tag is never read for other
    // layouts and the method goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and the layout. It is read once and handed
      // to the helper, so every branch compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a folder, so this stops with a
        // RuntimeException before any helper runs, rather than letting a helper throw
        // IllegalArgumentException with null in its message.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 local layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 62 gives (62 - 1) / 50 = 1 under integer division, so case 1
      // calls getBinderForLayouts51To100; id 150 gives 149 / 50 = 2 and id 151 gives 150 / 50 = 3.
      // The highest id, 188, gives 3, so indexes 0 to 3 cover every current constant.
      switch(methodIndex) {
        case 0: {
          return getBinderForLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getBinderForLayouts151To188(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout missing from the table, or for a local id whose index is not 0 to 3;
    // both return null, so the caller can try other mappers.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views; it never builds a binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // none of the known layouts bind to several root views; only the tag of the first view is checked
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Thrown only when the array holds at least one view, the layout is one of the 188 in the
      // table, and the first view has no tag; a null or empty array, or an unknown layout, skips
      // the check.
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here, so this overload returns null for every layout,
    // known or not.
    return null;
  }
}
