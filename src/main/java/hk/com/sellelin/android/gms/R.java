package hk.com.sellelin.android.gms;

public final class R {
	public static final class array {
	}
	public static final class attr {
		public static final int adSize = 2130772001;
		public static final int adSizes = 2130772002;
		public static final int adUnitId = 2130772003;
		public static final int buttonSize = 2130772226;
		public static final int circleCrop = 2130772192;
		public static final int colorScheme = 2130772227;
		public static final int imageAspectRatio = 2130772191;
		public static final int imageAspectRatioAdjust = 2130772190;
		public static final int scopeUris = 2130772228;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark_default = 2131427520;
		public static final int common_google_signin_btn_text_dark_disabled = 2131427521;
		public static final int common_google_signin_btn_text_dark_focused = 2131427522;
		public static final int common_google_signin_btn_text_dark_pressed = 2131427523;
		public static final int common_google_signin_btn_text_light_default = 2131427524;
		public static final int common_google_signin_btn_text_light_disabled = 2131427525;
		public static final int common_google_signin_btn_text_light_focused = 2131427526;
		public static final int common_google_signin_btn_text_light_pressed = 2131427527;
		public static final int common_plus_signin_btn_text_dark_default = 2131427528;
		public static final int common_plus_signin_btn_text_dark_disabled = 2131427529;
		public static final int common_plus_signin_btn_text_dark_focused = 2131427530;
		public static final int common_plus_signin_btn_text_dark_pressed = 2131427531;
		public static final int common_plus_signin_btn_text_light_default = 2131427532;
		public static final int common_plus_signin_btn_text_light_disabled = 2131427533;
		public static final int common_plus_signin_btn_text_light_focused = 2131427534;
		public static final int common_plus_signin_btn_text_light_pressed = 2131427535;
		public static final int common_google_signin_btn_text_dark = 2131427627;
		public static final int common_google_signin_btn_text_light = 2131427628;
		public static final int common_plus_signin_btn_text_dark = 2131427629;
		public static final int common_plus_signin_btn_text_light = 2131427630;
	}
	public static final class dimen {
	}
	public static final class drawable {
		public static final int common_full_open_on_phone = 2130837661;
		public static final int common_google_signin_btn_icon_dark = 2130837662;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837663;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837664;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837665;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837666;
		public static final int common_google_signin_btn_icon_light = 2130837667;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837668;
		public static final int common_google_signin_btn_icon_light_focused = 2130837669;
		public static final int common_google_signin_btn_icon_light_normal = 2130837670;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837671;
		public static final int common_google_signin_btn_text_dark = 2130837672;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837673;
		public static final int common_google_signin_btn_text_dark_focused = 2130837674;
		public static final int common_google_signin_btn_text_dark_normal = 2130837675;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837676;
		public static final int common_google_signin_btn_text_light = 2130837677;
		public static final int common_google_signin_btn_text_light_disabled = 2130837678;
		public static final int common_google_signin_btn_text_light_focused = 2130837679;
		public static final int common_google_signin_btn_text_light_normal = 2130837680;
		public static final int common_google_signin_btn_text_light_pressed = 2130837681;
		public static final int common_ic_googleplayservices = 2130837682;
		public static final int common_plus_signin_btn_icon_dark = 2130837683;
		public static final int common_plus_signin_btn_icon_dark_disabled = 2130837684;
		public static final int common_plus_signin_btn_icon_dark_focused = 2130837685;
		public static final int common_plus_signin_btn_icon_dark_normal = 2130837686;
		public static final int common_plus_signin_btn_icon_dark_pressed = 2130837687;
		public static final int common_plus_signin_btn_icon_light = 2130837688;
		public static final int common_plus_signin_btn_icon_light_disabled = 2130837689;
		public static final int common_plus_signin_btn_icon_light_focused = 2130837690;
		public static final int common_plus_signin_btn_icon_light_normal = 2130837691;
		public static final int common_plus_signin_btn_icon_light_pressed = 2130837692;
		public static final int common_plus_signin_btn_text_dark = 2130837693;
		public static final int common_plus_signin_btn_text_dark_disabled = 2130837694;
		public static final int common_plus_signin_btn_text_dark_focused = 2130837695;
		public static final int common_plus_signin_btn_text_dark_normal = 2130837696;
		public static final int common_plus_signin_btn_text_dark_pressed = 2130837697;
		public static final int common_plus_signin_btn_text_light = 2130837698;
		public static final int common_plus_signin_btn_text_light_disabled = 2130837699;
		public static final int common_plus_signin_btn_text_light_focused = 2130837700;
		public static final int common_plus_signin_btn_text_light_normal = 2130837701;
		public static final int common_plus_signin_btn_text_light_pressed = 2130837702;
	}
	public static final class id {
		public static final int adjust_height = 2131492916;
		public static final int adjust_width = 2131492917;
		public static final int auto = 2131492926;
		public static final int button = 2131492935;
		public static final int dark = 2131492927;
		public static final int icon_only = 2131492923;
		public static final int light = 2131492928;
		public static final int none = 2131492880;
		public static final int normal = 2131492876;
		public static final int radio = 2131492968;
		public static final int standard = 2131492924;
		public static final int wide = 2131492925;
		public static final int wrap_content = 2131492896;
		public static final int center = 2131492900;
		public static final int toolbar = 2131492999;
		public static final int text = 2131493092;
		public static final int text2 = 2131493090;
	}
	public static final class integer {
		public static final int google_play_services_version = 2131361797;
	}
	public static final class layout {
	}
	public static final class raw {
	}
	public static final class string {
		public static final int accept = 2131099858;
		public static final int common_google_play_services_enable_button = 2131099689;
		public static final int common_google_play_services_enable_text = 2131099690;
		public static final int common_google_play_services_enable_title = 2131099691;
		public static final int common_google_play_services_install_button = 2131099692;
		public static final int common_google_play_services_install_text_phone = 2131099693;
		public static final int common_google_play_services_install_text_tablet = 2131099694;
		public static final int common_google_play_services_install_title = 2131099695;
		public static final int common_google_play_services_notification_ticker = 2131099696;
		public static final int common_google_play_services_unknown_issue = 2131099697;
		public static final int common_google_play_services_unsupported_text = 2131099698;
		public static final int common_google_play_services_unsupported_title = 2131099699;
		public static final int common_google_play_services_update_button = 2131099700;
		public static final int common_google_play_services_update_text = 2131099701;
		public static final int common_google_play_services_update_title = 2131099702;
		public static final int common_google_play_services_updating_text = 2131099703;
		public static final int common_google_play_services_updating_title = 2131099704;
		public static final int common_google_play_services_wear_update_text = 2131099705;
		public static final int common_open_on_phone = 2131099706;
		public static final int common_signin_button_text = 2131099707;
		public static final int common_signin_button_text_long = 2131099708;
		public static final int create_calendar_message = 2131099862;
		public static final int create_calendar_title = 2131099863;
		public static final int decline = 2131099864;
		public static final int store_picture_message = 2131099876;
		public static final int store_picture_title = 2131099877;
	}
	public static final class style {
		public static final int Theme_AppInvite_Preview = 2131231026;
		public static final int Theme_AppInvite_Preview_Base = 2131230751;
		public static final int Theme_IAPTheme = 2131231033;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = new int[] {
			2130772001, 2130772002, 2130772003
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = new int[] {
			2130772190, 2130772191, 2130772192
		};
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = new int[] {
			2130772226, 2130772227, 2130772228
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
