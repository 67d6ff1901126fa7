/*
 * Wires the app's objects together for Hilt. Builder produces SingletonCImpl, which owns the HTTP
 * clients, Retrofit instances, API services, storage and event sources as lazily created
 * singletons and hands out retained-component and service builders. A retained component yields
 * activity builders; an activity component yields fragment builders and two kinds of view-model
 * factory, each carrying a fresh ViewModelCBuilder. A view-model component builds its view model
 * through a numbered SwitchingProvider, creating new use cases around the shared singletons. The
 * numbering, the switch cases, the key set and the factory map must all change together.
 */
package com.kakao.beauty.designer;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.base.BaseActivity;
import app.base.BaseApplicationComponent;
import app.base.BaseDialogFragment2;
import app.base.BaseFragment2;
import app.base.BaseMessagingService;
import app.base.BaseServiceComponent;
import app.designer.schedule.DesignerSchedule;
import app.designer.schedule.DesignerScheduleFactory;
import app.network.api.HairReservationUploadApi;
import app.network.api.NetworkSettings;
import app.remoteconfig.DesignerConfigFactory;
import app.style.di.ProviderA;
import app.style.di.ProviderB;
import app.style.di.ProviderC;
import app.style.di.ProviderD;
import app.style.di.ReviewUseCaseModule;
import app.viewmodel.ViewModelFactories;
import app.viewmodel.ViewModelFactoryProviderFactory;

import account.DeletePushTokenUseCase;
import closedpopup.IsClosedEventPopupUseCase;
import closedpopup.SetClosedEventPopupUseCase;
import crm.CrmViewModelDelegate;
import crm.DefaultCrmViewModelDelegate;
import data.usecase.FetchCountUseCase;
import data.usecase.FetchDesignersUseCase;
import data.usecase.FetchNotificationsUseCase;
import data.usecase.FetchProfileUseCase;
import data.usecase.FetchStatusUseCase;
import datasource.DesignerDataSource;
import debug.DebugCheckManager;
import designer.GetCurrentDesignerIdUseCase;
import designer.GetDesignerProfilesUseCase;
import designer.api.AccountService;
import designer.api.AppInfoService;
import designer.api.InvitationService;
import designer.api.NoticeService;
import designer.api.NotificationService;
import designer.api.RefreshEvents;
import designer.api.ReservationService;
import designer.api.ReviewService;
import designer.api.SelectionEvents;
import designer.api.ServiceInfoService;
import designer.api.StyleService;
import designer.reservation.usecase.CancelReservationUseCase;
import designer.reservation.usecase.CreateReservationUseCase;
import designer.reservation.usecase.DeleteBreakTimeUseCase;
import designer.reservation.usecase.GetAvailableTimeUseCase;
import designer.reservation.usecase.GetDateInfoUseCase;
import designer.reservation.usecase.GetReservationCardsUseCase;
import designer.reservation.usecase.GetReservationDetailUseCase;
import designer.reservation.usecase.ObserveRefreshEventUseCase;
import designer.reservation.usecase.RefreshReservationCardUseCase;
import designer.reservation.usecase.UpdateBreakTimeUseCase;
import designer.reservation.usecase.UpdateReservationStateUseCase;
import designer.reservation.usecase.UpdateReservationUseCase;
import eventpopup.GetEventPopupUseCase;
import imageload.ImageFetcher;
import invitation.AcceptDesignerInvitationUseCase;
import invitation.GetMyInvitationsUseCase;
import invitation.RefreshInvitationScreenUseCase;
import invitation.RejectDesignerInvitationUseCase;
import notice.CheckNewNoticeUseCase;
import notice.GetNoticeUseCase;
import phone.GetPhoneNumberUseCase;
import push.GetFcmPushTokenUseCase;
import push.RegisterPushTokenUseCase;
import refresh.ObserveRefreshInvitationScreenUseCase;
import repository.DeviceRepository;
import repository.KageRepository;
import style.CreateStylesUseCase;
import stylephoto.GetDesignerStylePhotoUseCase;
import styleupdate.UpdateStylesUseCase;
import usecase.AwakeSleepAccountUseCase;
import usecase.CheckSmsVerificationCodeUseCase;
import usecase.DeleteAccountUseCase;
import usecase.DeleteStylesUseCase;
import usecase.EditDesignerProfileUseCase;
import usecase.GetAdBannerUseCase;
import usecase.GetDesignerAccountUseCase;
import usecase.GetDesignerProfileUseCase;
import usecase.GetDesignerWorkingTimesUseCase;
import usecase.GetNoticesUseCase;
import usecase.GetServiceClauseListUseCase;
import usecase.GetStyleCategoryCodesUseCase;
import usecase.GetStyleTagsUseCase;
import usecase.SendSmsVerificationCodeUseCase;
import usecase.SetCurrentDesignerIdUseCase;
import usecase.SetDesignerWorkingTimesUseCase;
import usecase.SetMobilePhoneNumberUseCase;
import usecase.SignUpUseCase;
import usecase.UpdateNotificationUseCase;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.data.api.di.ApiRepositoryFactory;
import com.kakao.beauty.data.api.di.ApiServiceFactory;
import com.kakao.beauty.data.api.di.BasicOkHttpClientProvider;
import com.kakao.beauty.data.api.di.CallFactoryProvider;
import com.kakao.beauty.data.api.di.CustomRetrofitProvider;
import com.kakao.beauty.data.api.di.DesignerAccessTokenAuthenticator;
import com.kakao.beauty.data.api.di.DesignerAuthenticatorProvider;
import com.kakao.beauty.data.api.di.DesignerInterceptor;
import com.kakao.beauty.data.api.di.DesignerInterceptorProvider;
import com.kakao.beauty.data.api.di.NetworkApiModule;
import com.kakao.beauty.data.api.di.OkHttpClientProvider;
import com.kakao.beauty.data.api.di.OkHttpModule;
import com.kakao.beauty.data.api.di.RetrofitProvider;
import com.kakao.beauty.data.device.internal.AndroidFcmManager;
import com.kakao.beauty.data.device.internal.LocationDataSource;
import com.kakao.beauty.data.device.internal.PhoneNumberProvider;
import com.kakao.beauty.data.local.PreferenceStorage;
import com.kakao.beauty.data.local.internal.SharedPreferenceStorage;
import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig;
import com.kakao.beauty.data.repository.internal.DefaultDeviceRepository;
import com.kakao.beauty.data.repository.internal.DefaultKageRepository;
import com.kakao.beauty.data.repository.internal.designer.DesignerAccountProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerBookingProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerIdProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerMediaProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerNoticeProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerPortfolioProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerProfileProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerRemoteConfigProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerRepositoryModule;
import com.kakao.beauty.data.repository.internal.designer.DesignerReviewProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerScheduleProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerSettingsProvider;
import com.kakao.beauty.data.repository.internal.designer.DesignerShopProvider;
import com.kakao.beauty.data.source.internal.DefaultKageDataSource;
import com.kakao.beauty.data.source.internal.designer.NetworkDesignerDataSource;
import com.kakao.beauty.designer.di.ApiConfig;
import com.kakao.beauty.designer.di.AppModule;
import com.kakao.beauty.designer.di.AppModuleBaseUrlProvider;
import com.kakao.beauty.designer.di.AppModuleStorageKeyProvider;
import com.kakao.beauty.designer.di.AppModuleTokenProvider;
import com.kakao.beauty.designer.di.AuthClientProvider;
import com.kakao.beauty.designer.di.AuthConfigClientProvider;
import com.kakao.beauty.designer.di.AuthConfigKeyProvider;
import com.kakao.beauty.designer.di.AuthConfigNameProvider;
import com.kakao.beauty.designer.di.AuthConfigRedirectProvider;
import com.kakao.beauty.designer.di.AuthConfigScopeProvider;
import com.kakao.beauty.designer.di.AuthConfigSecretProvider;
import com.kakao.beauty.designer.di.AuthConfigUrlProvider;
import com.kakao.beauty.designer.di.AuthLogoutUseCaseProvider;
import com.kakao.beauty.designer.di.AuthSessionUseCaseProvider;
import com.kakao.beauty.designer.di.AuthTokenUseCaseProvider;
import com.kakao.beauty.designer.di.AuthUseCaseProvider;
import com.kakao.beauty.designer.di.CoroutineScopeProvider;
import com.kakao.beauty.designer.di.ImageStorageProvider;
import com.kakao.beauty.designer.di.IoDispatcherProvider;
import com.kakao.beauty.designer.di.KakaoProfileUseCaseProvider;
import com.kakao.beauty.designer.di.MainDispatcherProvider;
import com.kakao.beauty.designer.di.RequestLoginUseCaseProvider;
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase;
import com.kakao.beauty.domain.designer.config.DesignerConfigSetup;
import com.kakao.beauty.domain.designer.config.GetConfigItemList;
import com.kakao.beauty.domain.designer.config.GetErmeUrl;
import com.kakao.beauty.domain.designer.config.GetHelpUrl;
import com.kakao.beauty.domain.designer.config.GetInquiryUrl;
import com.kakao.beauty.domain.designer.config.GetLimitStylePhotoRegisterCount;
import com.kakao.beauty.domain.designer.config.GetOpenSourceLicenceUrl;
import com.kakao.beauty.domain.designer.launch.CheckAppUpdateUseCase;
import com.kakao.beauty.domain.designer.launch.PermissionGuideChecker;
import com.kakao.beauty.domain.designer.launch.PermissionGuideMarker;

import com.kakao.beauty.common.ui.image.blur.BlurViewModelKey;
import com.kakao.beauty.common.ui.image.blur.ImageBlurActivity;
import com.kakao.beauty.common.ui.image.blur.ImageBlurFragment;
import com.kakao.beauty.common.ui.image.blur.ImageBlurViewModel;
import com.kakao.beauty.common.ui.image.crop.ImageCropActivity;
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalFragment;
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareFragment;
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel;
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModelKeyProvider;
import com.kakao.beauty.designer.fcm.DesignerFirebaseMessagingService;
import com.kakao.beauty.designer.ui.LauncherActivity;
import com.kakao.beauty.designer.ui.MainActivity;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountDialogFragment;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModelKeyProvider;
import com.kakao.beauty.designer.ui.common.WebViewFragment;
import com.kakao.beauty.designer.ui.etc.footer.FooterViewModelDelegate;
import com.kakao.beauty.designer.ui.etc.footer.FooterViewModelDelegateFactory;
import com.kakao.beauty.designer.ui.home.MainFragment;
import com.kakao.beauty.designer.ui.home.MainViewModel;
import com.kakao.beauty.designer.ui.home.MainViewModelKey;
import com.kakao.beauty.designer.ui.invitation.InvitationActivity;
import com.kakao.beauty.designer.ui.invitation.InvitationFragment;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModelKey;
import com.kakao.beauty.designer.ui.launch.LaunchFragment;
import com.kakao.beauty.designer.ui.launch.LaunchViewModel;
import com.kakao.beauty.designer.ui.launch.LaunchViewModelKey;
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel;
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModelKey;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationFragment;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModelKey;
import com.kakao.beauty.designer.ui.more.MoreFragment;
import com.kakao.beauty.designer.ui.more.MoreViewModel;
import com.kakao.beauty.designer.ui.more.MoreViewModelKey;
import com.kakao.beauty.designer.ui.notice.NoticeFragment;
import com.kakao.beauty.designer.ui.notice.NoticeViewModel;
import com.kakao.beauty.designer.ui.notice.NoticeViewModelKey;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailFragment;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailViewModel;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailViewModelKey;
import com.kakao.beauty.designer.ui.notification.NotificationFragment;
import com.kakao.beauty.designer.ui.notification.NotificationViewModel;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideActivity;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideFragment;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideViewModel;
import com.kakao.beauty.designer.ui.profile.ProfileActivity;
import com.kakao.beauty.designer.ui.profile.ProfileFragment;
import com.kakao.beauty.designer.ui.profile.ProfileViewModel;
import com.kakao.beauty.designer.ui.profile.ProfileViewModelKeyProvider;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteActivity;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteFragment;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModelKeyProvider;
import com.kakao.beauty.designer.ui.reservation.ReservationFragment;
import com.kakao.beauty.designer.ui.reservation.ReservationViewModel;
import com.kakao.beauty.designer.ui.reservation.ReservationViewModelKey;
import com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogFragment;
import com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel;
import com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModelKey;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailFragment;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModelKey;
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeFragment;
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel;
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModelKeyProvider;
import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeFragment;
import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel;
import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModelKeyProvider;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationFragment;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModelKeyProvider;
import com.kakao.beauty.designer.ui.review.ReviewFragment;
import com.kakao.beauty.designer.ui.review.ReviewViewModel;
import com.kakao.beauty.designer.ui.review.ReviewViewModelKeyProvider;
import com.kakao.beauty.designer.ui.review.list.ReviewListProvider;
import com.kakao.beauty.designer.ui.review.list.ReviewListViewModel;
import com.kakao.beauty.designer.ui.review.list.ReviewListViewModelFactory;
import com.kakao.beauty.designer.ui.settings.AccountDeleteFragment;
import com.kakao.beauty.designer.ui.settings.AccountInfoFragment;
import com.kakao.beauty.designer.ui.settings.AccountInfoViewModel;
import com.kakao.beauty.designer.ui.settings.AccountInfoViewModelNameProvider;
import com.kakao.beauty.designer.ui.settings.MobileNumberChangeActivity;
import com.kakao.beauty.designer.ui.settings.MobileNumberChangeFragment;
import com.kakao.beauty.designer.ui.settings.NotificationSettingFragment;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;
import com.kakao.beauty.designer.ui.settings.SettingsViewModelNameProvider;
import com.kakao.beauty.designer.ui.signup.SignUpActivity;
import com.kakao.beauty.designer.ui.signup.SignUpFragment;
import com.kakao.beauty.designer.ui.signup.SignUpViewModel;
import com.kakao.beauty.designer.ui.signup.SignUpViewModelKey;
import com.kakao.beauty.designer.ui.style.StyleFragment;
import com.kakao.beauty.designer.ui.style.StyleViewModel;
import com.kakao.beauty.designer.ui.style.StyleViewModelKey;
import com.kakao.beauty.designer.ui.style.edit.StyleEditActivity;
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemFragment;
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModelKeyProvider;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterFragment;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterViewModel;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterViewModelKeyProvider;
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragment;
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel;
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModelKeyModule;
import com.kakao.beauty.designer.ui.style.photo.PhotoViewModel;
import com.kakao.beauty.designer.ui.style.photo.PhotoViewModelFactory;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoViewModelFactoryModule;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerActivity;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerFragment;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewModel;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewModelKeyModule;
import com.kakao.beauty.designer.ui.style.tag.StyleTagActivity;
import com.kakao.beauty.designer.ui.style.tag.StyleTagFragment;
import com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel;
import com.kakao.beauty.designer.ui.style.tag.StyleTagViewModelKeyProvider;
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragment;
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel;
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModelKeyProvider;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerFragment;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModelKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The application's dependency graph: one singleton component and, below it, the retained,
 * activity, fragment, service and view-model components that Hilt's component managers build.
 * Singleton bindings are held in DoubleCheck providers; everything else is created per request.
 * View models are found by class name in the map that the view-model component returns, and the
 * same names form the key set handed to {@link ViewModelFactories}.
 */
public final class DaggerAppComponent {
  /**
   * Private and never called here: the graph is reached only through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns an independent Builder, so two graphs built from two Builders hold two sets
   * of singletons, two preference stores and two network stacks.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds what the caller passed until build(); the component keeps this exact object, and
     * context() reads the application context from it on every call.
     */
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private ApiConfig apiConfig;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails at the setter
      // rather than later inside the graph; calling a setter twice keeps the second module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiConfig(ApiConfig apiConfig) {
      this.apiConfig = Preconditions.checkNotNull(apiConfig);
      return this;
    }

    /**
     * The application context module is required; the modules with no constructor arguments are
     * created here when not set.
     */
    public BaseApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when its setter was never
      // called; it gets no default because it carries the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are stored back into the Builder, so a second build() reuses the same
      // AppModule and ApiConfig objects.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiConfig == null) {
        this.apiConfig = new ApiConfig();
      }
      // Each call makes a new SingletonCImpl: two build() calls on one Builder give two graphs
      // with separate singletons but the same module objects.
      return new SingletonCImpl(applicationContextModule, appModule, apiConfig);
    }
  }

  /**
   * Created anew by SingletonCImpl.retainedComponentBuilder() for each retained component; it
   * keeps only the singleton link and the holder until build().
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull turns a null holder into NullPointerException here, before build() can see
      // it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder was not called first, so the
      // setter must precede build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new retained component gets the same SingletonCImpl, so everything it reaches
      // downstream shares the app-wide singletons.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // The activity must be set before build(), or IllegalStateException is thrown; ActivityCImpl
      // receives it together with the retained component this builder came from.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Requires the fragment too; the new FragmentCImpl keeps links to the activity and retained
      // components that made this builder, which is where its view-model factories come from.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * ServiceCBuilder hangs directly off the singleton component: services get no retained or
   * activity component, only singletons and what inject builds.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException when service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * One builder is kept by each ViewModelFactoryProvider and reused for every view model it
   * creates, so build() reads the handle and lifecycle set just before it.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with NullPointerException rather than inside a view model.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both values are checked at each build(). The fields are not cleared afterwards, so on a
     * reused builder the values from an earlier view model remain until the next setter call
     * replaces them.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() returns a new ViewModelCImpl with its own providers; since none of those
      // providers is DoubleCheck-wrapped, no view model or use case is shared between two such
      // components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle,
          viewModelLifecycle);
    }
  }

  /**
   * The names of every view model the view-model component can build. Each name is the view
   * model's fully qualified class name, as its key class gives it.
   */
  private static Set<String> viewModelKeys() {
    // newSetBuilder(33) is only a size hint matching the 33 entries below. The set is rebuilt on
    // each call, and because it is a Set a name added twice would appear once. It must name
    // exactly the view models that getFactories maps: a name here with no entry there leaves that
    // view model with no provider, and a map entry missing here is absent from the key set the
    // factories receive.
    return SetBuilder.<String>newSetBuilder(33)
        // start path
        .add(LaunchViewModelKey.getViewModelKey())
        .add(PermissionGuideViewModel.class.getName())
        // home and its tabs
        .add(MainViewModelKey.getKey())
        .add(SharedMainViewModelKey.getViewModelKey())
        .add(MoreViewModelKey.key())
        .add(NoticeViewModelKey.key())
        .add(NoticeDetailViewModelKey.key())
        .add(NotificationViewModel.class.getName())
        .add(AccountInfoViewModelNameProvider.getAccountInfoViewModelNameProvided())
        .add(SettingsViewModelNameProvider.getSettingsViewModelNameProvided())
        // sign-up, mobile verification, sleeping account, invitations
        .add(SignUpViewModelKey.getKey())
        .add(MobileVerificationViewModelKey.getViewModelKey())
        .add(SleepAccountViewModelKeyProvider.getViewModelKey())
        .add(InvitationViewModelKey.getKey())
        // reservations
        .add(ReservationViewModelKey.getKey())
        .add(ReservationCardListDialogViewModelKey.getKey())
        .add(ReservationDetailViewModelKey.getKey())
        .add(BreakTimeViewModelKeyProvider.viewModelKey())
        .add(CrmBreakTimeViewModelKeyProvider.viewModelKey())
        .add(OfflineReservationViewModelKeyProvider.viewModelKey())
        .add(BottomSheetSelectDialogViewModelKeyProvider.getViewModelKey())
        .add(TimePickerViewModelKey.viewModelKey())
        // reviews, replies, profile
        .add(ReviewViewModelKeyProvider.viewModelKey())
        .add(ReplyWriteViewModelKeyProvider.getKey())
        .add(ProfileViewModelKeyProvider.getKey())
        // styles and images
        .add(StyleViewModelKey.getKey())
        .add(StyleEditItemViewModelKeyProvider.getViewModelKey())
        .add(StyleRegisterViewModelKeyProvider.getViewModelKey())
        .add(StyleUpdateViewModelKeyModule.provide())
        .add(StylePhotoPickerViewModelKeyModule.provide())
        .add(StyleTagViewModelKeyProvider.getViewModelKey())
        .add(BlurViewModelKey.viewModelKey())
        .add(ImageCropSquareViewModelKeyProvider.provideViewModelKey())
        .build();
  }

  /** The same names keyed by class, the form Hilt's own factory reads. */
  private static Map<Class<?>, Boolean> viewModelClassKeys() {
    // Built from viewModelKeys rather than a second list, so the class-keyed map and the name set
    // always hold the same 33 names; like the set, it is rebuilt on every call, once per
    // getHiltInternalFactoryFactory.
    Set<String> keys = viewModelKeys();
    // Sized from the set itself, so adding a key needs no change here.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(keys.size());
    for (String key : keys) {
      builder.put(key, Boolean.TRUE);
    }
    // LazyClassKeyMap keeps the String keys and matches a Class key by its name, which is why
    // every key must be the fully qualified class name.
    return LazyClassKeyMap.of(builder.build());
  }

  /**
   * Per-fragment component that holds only upward links; view-model requests are answered by the
   * activity component.
   */
  private static final class FragmentCImpl extends BaseDialogFragment2 {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewModelFactories.ViewModelFactoryProvider getProvider() {
      // Delegates to the activity component, which builds a new provider on each call; a fragment
      // and its activity therefore get the same key set but separate view-model builders.
      return activityCImpl.getProvider();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Same delegation for Hilt's own factory path, so fragment and activity view models come
      // from one set of names.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // The fragments take no injected members: their view models come from getProvider().

    @Override
    public void inject(ImageBlurFragment fragment) {
    }

    @Override
    public void injectImageCropOvalFragment(ImageCropOvalFragment fragment) {
    }

    @Override
    public void injectImageCropSquareFragment(ImageCropSquareFragment fragment) {
    }

    @Override
    public void inject(SleepAccountDialogFragment fragment) {
    }

    @Override
    public void inject(WebViewFragment fragment) {
    }

    @Override
    public void inject(MainFragment homeFragment) {
    }

    @Override
    public void inject(InvitationFragment invitationFragment) {
    }

    @Override
    public void inject(LaunchFragment fragment) {
    }

    @Override
    public void inject(MobileVerificationFragment fragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectNoticeDetailFragment(NoticeDetailFragment noticeDetailFragment) {
    }

    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
    }

    @Override
    public void inject(NotificationFragment fragment) {
    }

    @Override
    public void inject(PermissionGuideFragment fragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void injectReplyWriteFragment(ReplyWriteFragment fragment) {
    }

    @Override
    public void inject(ReservationCardListDialogFragment reservationCardListDialogFragment) {
    }

    @Override
    public void injectFragment(ReservationDetailFragment fragment) {
    }

    @Override
    public void inject(ReservationFragment reservationFragment) {
    }

    @Override
    public void inject(BreakTimeFragment breakTimeFragment) {
    }

    @Override
    public void inject(CrmBreakTimeFragment crmBreakTimeFragment) {
    }

    @Override
    public void inject(OfflineReservationFragment offlineReservationFragment) {
    }

    @Override
    public void inject(ReviewFragment reviewFragment) {
    }

    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment host) {
    }

    @Override
    public void injectAccountInfoFragment(AccountInfoFragment host) {
    }

    @Override
    public void injectMobileNumberChangeFragment(MobileNumberChangeFragment host) {
    }

    @Override
    public void injectNotificationSettingFragment(NotificationSettingFragment host) {
    }

    @Override
    public void injectFragment(SignUpFragment fragment) {
    }

    @Override
    public void injectFragment(StyleFragment fragment) {
    }

    @Override
    public void injectStyleEditItemFragment(StyleEditItemFragment uncheckedFragment) {
    }

    @Override
    public void injectStyleRegisterFragment(StyleRegisterFragment uncheckedFragment) {
    }

    @Override
    public void inject(StyleUpdateFragment styleUpdateFragment) {
    }

    @Override
    public void inject(StylePhotoPickerFragment stylePhotoPickerFragment) {
    }

    @Override
    public void injectFragment(StyleTagFragment fragment) {
    }

    @Override
    public void injectDialogFragment(BottomSheetSelectDialogFragment dialogFragment) {
    }

    @Override
    public void injectTimePickerFragment(TimePickerFragment fragment) {
    }
  }

  /**
   * Per-activity component: it creates fragment builders and both kinds of view-model factory, and
   * keeps no cached factory of either kind.
   */
  private static final class ActivityCImpl extends BaseActivity {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelFactories.ViewModelFactoryProvider getProvider() {
      // Each call builds the key set again and passes a new ViewModelCBuilder bound to this
      // activity's retained component, so two calls yield providers whose builders share nothing
      // but the singleton and retained links.
      return ViewModelFactoryProviderFactory.create(viewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hilt's own factory path: it gets the class-keyed form of the same names and, as above, a
      // builder of its own. Both paths end in ViewModelCImpl, so a view model is built the same
      // way whichever one asks.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelClassKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself down, so every fragment component built from it reaches this activity's
      // view-model factories.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // The activities take no injected members.

    @Override
    public void inject(ImageBlurActivity activity) {
    }

    @Override
    public void inject(ImageCropActivity activity) {
    }

    @Override
    public void inject(LauncherActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(InvitationActivity invitationActivity) {
    }

    @Override
    public void inject(PermissionGuideActivity activity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
    }

    @Override
    public void injectReplyWriteActivity(ReplyWriteActivity activity) {
    }

    @Override
    public void injectActivity(ReservationDetailActivity activity) {
    }

    @Override
    public void injectMobileNumberChangeActivity(MobileNumberChangeActivity host) {
    }

    @Override
    public void injectActivity(SignUpActivity activity) {
    }

    @Override
    public void injectStyleEditActivity(StyleEditActivity uncheckedActivity) {
    }

    @Override
    public void inject(StylePhotoPickerActivity stylePhotoPickerActivity) {
    }

    @Override
    public void injectActivity(StyleTagActivity activity) {
    }
  }

  /**
   * Built once per view model, with that view model's SavedStateHandle and lifecycle. Every
   * provider in the map creates a new view model with new use cases; the repositories under them
   * are the singleton ones.
   */
  private static final class ViewModelCImpl extends BaseServiceComponent
      implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<PermissionGuideViewModel> permissionGuideViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SharedMainViewModel> sharedMainViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<MobileVerificationViewModel> mobileVerificationViewModelProvider;

    private Provider<SleepAccountViewModel> sleepAccountViewModelProvider;

    private Provider<InvitationViewModel> invitationViewModelProvider;

    private Provider<ReservationViewModel> reservationViewModelProvider;

    private Provider<ReservationCardListDialogViewModel> reservationCardListDialogViewModelProvider;

    private Provider<ReservationDetailViewModel> reservationDetailViewModelProvider;

    private Provider<BreakTimeViewModel> breakTimeViewModelProvider;

    private Provider<CrmBreakTimeViewModel> crmBreakTimeViewModelProvider;

    private Provider<OfflineReservationViewModel> offlineReservationViewModelProvider;

    private Provider<BottomSheetSelectDialogViewModel> bottomSheetSelectDialogViewModelProvider;

    private Provider<TimePickerViewModel> timePickerViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<ReplyWriteViewModel> replyWriteViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<StyleViewModel> styleViewModelProvider;

    private Provider<StyleEditItemViewModel> styleEditItemViewModelProvider;

    private Provider<StyleRegisterViewModel> styleRegisterViewModelProvider;

    private Provider<StyleUpdateViewModel> styleUpdateViewModelProvider;

    private Provider<StylePhotoPickerViewModel> stylePhotoPickerViewModelProvider;

    private Provider<StyleTagViewModel> styleTagViewModelProvider;

    private Provider<ImageBlurViewModel> imageBlurViewModelProvider;

    private Provider<ImageCropSquareViewModel> imageCropSquareViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Fills all 33 fields with plain SwitchingProviders, none wrapped in DoubleCheck, so each
     * get() builds a new view model. Ids 0 to 32 must match the case numbers in
     * SwitchingProvider.get: a field given an unused id throws AssertionError on first get(), and
     * a mismatched one builds the wrong class, which the unchecked cast lets through until the
     * caller uses it.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.launchViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 0);
      this.permissionGuideViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 1);
      this.mainViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 2);
      this.sharedMainViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 3);
      this.moreViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 4);
      this.noticeViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 5);
      this.noticeDetailViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 6);
      this.notificationViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 7);
      this.accountInfoViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 8);
      this.settingsViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 9);
      this.signUpViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 10);
      this.mobileVerificationViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 11);
      this.sleepAccountViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 12);
      this.invitationViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 13);
      this.reservationViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 14);
      this.reservationCardListDialogViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 15);
      this.reservationDetailViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 16);
      this.breakTimeViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 17);
      this.crmBreakTimeViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 18);
      this.offlineReservationViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 19);
      this.bottomSheetSelectDialogViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 20);
      this.timePickerViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 21);
      this.reviewViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 22);
      this.replyWriteViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 24);
      this.styleViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 25);
      this.styleEditItemViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 26);
      this.styleRegisterViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 27);
      this.styleUpdateViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 28);
      this.stylePhotoPickerViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 29);
      this.styleTagViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 30);
      this.imageBlurViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 31);
      this.imageCropSquareViewModelProvider = new SwitchingProvider<>(viewModelCImpl, 32);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getFactories() {
      // Rebuilt on every call. The raw Provider casts are needed because a
      // Provider<LaunchViewModel> is not a Provider<ViewModel> under Java generics, and the
      // unchecked warnings are suppressed above. newMapBuilder(33) is a size hint; a key put twice
      // would leave one provider for both, dropping the other view model.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(33)
          .put(LaunchViewModelKey.getViewModelKey(), ((Provider) launchViewModelProvider))
          .put(PermissionGuideViewModel.class.getName(), ((Provider) permissionGuideViewModelProvider))
          .put(MainViewModelKey.getKey(), ((Provider) mainViewModelProvider))
          .put(SharedMainViewModelKey.getViewModelKey(), ((Provider) sharedMainViewModelProvider))
          .put(MoreViewModelKey.key(), ((Provider) moreViewModelProvider))
          .put(NoticeViewModelKey.key(), ((Provider) noticeViewModelProvider))
          .put(NoticeDetailViewModelKey.key(), ((Provider) noticeDetailViewModelProvider))
          .put(NotificationViewModel.class.getName(), ((Provider) notificationViewModelProvider))
          .put(AccountInfoViewModelNameProvider.getAccountInfoViewModelNameProvided(), ((Provider) accountInfoViewModelProvider))
          .put(SettingsViewModelNameProvider.getSettingsViewModelNameProvided(), ((Provider) settingsViewModelProvider))
          .put(SignUpViewModelKey.getKey(), ((Provider) signUpViewModelProvider))
          .put(MobileVerificationViewModelKey.getViewModelKey(), ((Provider) mobileVerificationViewModelProvider))
          .put(SleepAccountViewModelKeyProvider.getViewModelKey(), ((Provider) sleepAccountViewModelProvider))
          .put(InvitationViewModelKey.getKey(), ((Provider) invitationViewModelProvider))
          .put(ReservationViewModelKey.getKey(), ((Provider) reservationViewModelProvider))
          .put(ReservationCardListDialogViewModelKey.getKey(), ((Provider) reservationCardListDialogViewModelProvider))
          .put(ReservationDetailViewModelKey.getKey(), ((Provider) reservationDetailViewModelProvider))
          .put(BreakTimeViewModelKeyProvider.viewModelKey(), ((Provider) breakTimeViewModelProvider))
          .put(CrmBreakTimeViewModelKeyProvider.viewModelKey(), ((Provider) crmBreakTimeViewModelProvider))
          .put(OfflineReservationViewModelKeyProvider.viewModelKey(), ((Provider) offlineReservationViewModelProvider))
          .put(BottomSheetSelectDialogViewModelKeyProvider.getViewModelKey(), ((Provider) bottomSheetSelectDialogViewModelProvider))
          .put(TimePickerViewModelKey.viewModelKey(), ((Provider) timePickerViewModelProvider))
          .put(ReviewViewModelKeyProvider.viewModelKey(), ((Provider) reviewViewModelProvider))
          .put(ReplyWriteViewModelKeyProvider.getKey(), ((Provider) replyWriteViewModelProvider))
          .put(ProfileViewModelKeyProvider.getKey(), ((Provider) profileViewModelProvider))
          .put(StyleViewModelKey.getKey(), ((Provider) styleViewModelProvider))
          .put(StyleEditItemViewModelKeyProvider.getViewModelKey(), ((Provider) styleEditItemViewModelProvider))
          .put(StyleRegisterViewModelKeyProvider.getViewModelKey(), ((Provider) styleRegisterViewModelProvider))
          .put(StyleUpdateViewModelKeyModule.provide(), ((Provider) styleUpdateViewModelProvider))
          .put(StylePhotoPickerViewModelKeyModule.provide(), ((Provider) stylePhotoPickerViewModelProvider))
          .put(StyleTagViewModelKeyProvider.getViewModelKey(), ((Provider) styleTagViewModelProvider))
          .put(BlurViewModelKey.viewModelKey(), ((Provider) imageBlurViewModelProvider))
          .put(ImageCropSquareViewModelKeyProvider.provideViewModelKey(), ((Provider) imageCropSquareViewModelProvider))
          .build();
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The same 33 entries for Hilt's Class-based lookup; nothing here is cached, so the name map
      // is rebuilt each time.
      return LazyClassKeyMap.of(getFactories());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model in this graph is created through an assisted factory; every one
      // goes through the providers above.
      return Collections.<Class<?>, Object>emptyMap();
    }

    // Use cases: a new one for each view model that asks.

    private AccountService accountService() {
      // The service getters below read the singleton's DoubleCheck providers, so every view model
      // gets the same service instance; only the use-case wrappers around them are new per call.
      return singletonCImpl.provideAccountServiceProvider.get();
    }

    private ServiceInfoService serviceInfoService() {
      return singletonCImpl.provideServiceInfoServiceProvider.get();
    }

    private ReservationService reservationService() {
      return singletonCImpl.provideReservationServiceProvider.get();
    }

    private StyleService styleService() {
      return singletonCImpl.provideStyleServiceProvider.get();
    }

    private NoticeService noticeService() {
      return singletonCImpl.provideNoticeServiceProvider.get();
    }

    private NotificationService notificationService() {
      return singletonCImpl.provideNotificationServiceProvider.get();
    }

    private InvitationService invitationService() {
      return singletonCImpl.provideInvitationServiceProvider.get();
    }

    private ReviewService reviewService() {
      return singletonCImpl.provideReviewServiceProvider.get();
    }

    private PreferenceStorage preferenceStorage() {
      // The one PreferenceStorage; every storage-backed use case here wraps this same object,
      // which is how values written through one view model reach another.
      return singletonCImpl.providePreferenceStorageProvider.get();
    }

    private DesignerAuthClient designerAuthClient() {
      return singletonCImpl.provideDesignerAuthClientProvider.get();
    }

    private GetDesignerAccountUseCase getDesignerAccountUseCase() {
      // A new GetDesignerAccountUseCase per call: Launch, More, AccountInfo, Settings,
      // MobileVerification and Invitation view models each hold their own.
      return new GetDesignerAccountUseCase(accountService());
    }

    private GetDesignerProfilesUseCase getDesignerProfilesUseCase() {
      // Also one per caller; Launch, Main, Notification, SleepAccount and Invitation view models
      // each receive a separate instance over AccountService.
      return new GetDesignerProfilesUseCase(accountService());
    }

    private GetDesignerProfileUseCase getDesignerProfileUseCase() {
      return new GetDesignerProfileUseCase(accountService());
    }

    private GetCurrentDesignerIdUseCase getCurrentDesignerIdUseCase() {
      // Used by More, Reservation, Review, ReplyWrite, Style, StyleRegister and StyleUpdate view
      // models and inside each designer schedule; all instances read the one PreferenceStorage, so
      // they see the same stored designer id.
      return new GetCurrentDesignerIdUseCase(preferenceStorage());
    }

    private IsTokenValidUseCase isTokenValidUseCase() {
      // Built from the shared DesignerAuthClient, as are the other auth-provider use cases in the
      // switch below; they all hold that one client.
      return AuthSessionUseCaseProvider.provideAuthSessionUseCase(designerAuthClient());
    }

    private DeletePushTokenUseCase deletePushTokenUseCase() {
      // Given to More and Invitation view models, each its own, both over AccountService.
      return new DeletePushTokenUseCase(accountService());
    }

    private GetMyInvitationsUseCase getMyInvitationsUseCase() {
      // Launch and Invitation view models each get one over the same InvitationService.
      return new GetMyInvitationsUseCase(invitationService());
    }

    private GetErmeUrl getErmeUrl() {
      // Used by Launch and ReservationDetail view models, each with its own instance.
      return new GetErmeUrl(serviceInfoService());
    }

    private DesignerConfigSetup designerConfigSetup() {
      // Takes the application context, not an activity, plus ServiceInfoService and a new
      // DebugCheckManager each time; Launch and ReservationDetail view models each get their own.
      return new DesignerConfigSetup(singletonCImpl.context(), serviceInfoService(),
          singletonCImpl.debugCheckManager());
    }

    private GetLimitStylePhotoRegisterCount getLimitStylePhotoRegisterCount() {
      // StyleViewModel and StylePhotoPickerViewModel each get one, both over ServiceInfoService.
      return new GetLimitStylePhotoRegisterCount(serviceInfoService());
    }

    private GetNoticeUseCase getNoticeUseCase() {
      // NoticeDetail and Notification view models each get one over NoticeService.
      return new GetNoticeUseCase(noticeService());
    }

    private GetReservationDetailUseCase getReservationDetailUseCase() {
      // ReservationDetail and OfflineReservation view models each get one, over the shared
      // ReservationService.
      return new GetReservationDetailUseCase(reservationService());
    }

    private ImageFetcher imageFetcher() {
      // Wraps the singleton KageRepository, which sits on the upload Retrofit and basic
      // OkHttpClient rather than the designer API client; Profile, StyleRegister and StyleUpdate
      // view models each get a new fetcher.
      return new ImageFetcher(singletonCImpl.provideKageRepositoryProvider.get());
    }

    private CrmViewModelDelegate crmViewModelDelegate() {
      // A new delegate per call over the one PreferenceStorage: Main, Reservation and
      // ReservationCardListDialog view models each hold their own object, so anything they share
      // must go through that storage.
      return new DefaultCrmViewModelDelegate(preferenceStorage());
    }

    private DesignerSchedule designerSchedule() {
      // Asks a new DesignerScheduleFactory on every call, passing new setter and getter use cases
      // for the designer id and working times, all over the one PreferenceStorage. Nothing here
      // keeps the result, and Main, Reservation, ReservationCardListDialog, BreakTime and
      // OfflineReservation view models each trigger their own call.
      return new DesignerScheduleFactory().createDesignerSchedule(
          new SetCurrentDesignerIdUseCase(preferenceStorage()),
          getCurrentDesignerIdUseCase(),
          new SetDesignerWorkingTimesUseCase(preferenceStorage()),
          new GetDesignerWorkingTimesUseCase(preferenceStorage()));
    }

    private FooterViewModelDelegate footerViewModelDelegate() {
      // The delegate receives a new GetConfigItemList, the singleton CoroutineScope and a main
      // dispatcher. That scope is the app-wide one from the singleton switch, not the view model's
      // own, so nothing here ties the delegate's coroutines to the view model's lifecycle.
      return new FooterViewModelDelegateFactory().createDelegate(
          new GetConfigItemList(serviceInfoService()),
          singletonCImpl.provideCoroutineScopeProvider.get(),
          MainDispatcherProvider.provideMainDispatcher());
    }

    private ReviewListViewModel reviewListViewModel() {
      // ProviderC and ProviderA each get the singleton's ReviewUseCaseModule instance and the
      // shared ReviewService; a new ReviewListViewModelFactory goes with them, and the result is
      // handed to ReviewViewModel in case 22.
      return ReviewListProvider.provideReviewList(new ReviewListViewModelFactory(),
          ProviderC.provide(singletonCImpl.reviewUseCaseModule, reviewService()),
          ProviderA.provide(singletonCImpl.reviewUseCaseModule, reviewService()));
    }

    private PhotoViewModel photoViewModel() {
      // Asks a new PhotoViewModelFactory on every call; StyleViewModel and
      // StylePhotoPickerViewModel each make their own call.
      return StylePhotoViewModelFactoryModule.getViewModelFactory(new PhotoViewModelFactory());
    }

    /**
     * One class stands in for all 33 view-model providers, with id picking the branch. To add a
     * view model, add a field, give it the next id in initialize, add a case here, and add the
     * same key to viewModelKeys and getFactories.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        ViewModelCImpl c = viewModelCImpl;
        SingletonCImpl s = viewModelCImpl.singletonCImpl;
        // c reaches the per-view-model helpers and services, s the singleton-only values such as
        // deviceId, appType, imageStorage and the two event sources.
        switch (id) {
          case 0: // LaunchViewModel
          // Takes sixteen arguments in a fixed order; appType, versionName and deviceId are all
          // Strings, so swapping two still compiles. Its PermissionGuideChecker shares the
          // PreferenceStorage given to PermissionGuideViewModel's PermissionGuideMarker in case 1,
          // so that storage is where the two meet.
          return (T) new LaunchViewModel(
              s.appType(),
              s.versionName(),
              s.deviceId(),
              s.appIntegrityCheckEnable(),
              new CheckAppUpdateUseCase(c.noticeService()),
              new PermissionGuideChecker(c.preferenceStorage()),
              c.getDesignerAccountUseCase(),
              RequestLoginUseCaseProvider.provideRequestLoginUseCase(c.designerAuthClient()),
              c.isTokenValidUseCase(),
              c.getDesignerProfilesUseCase(),
              c.getMyInvitationsUseCase(),
              new RegisterPushTokenUseCase(c.accountService()),
              new GetFcmPushTokenUseCase(s.provideDeviceRepositoryProvider.get()),
              AuthLogoutUseCaseProvider.provideAuthLogoutUseCase(c.designerAuthClient()),
              c.getErmeUrl(),
              c.designerConfigSetup());

          case 1: // PermissionGuideViewModel
          return (T) new PermissionGuideViewModel(new PermissionGuideMarker(c.preferenceStorage()));

          case 2: // MainViewModel
          // Its set and is-closed popup use cases share one PreferenceStorage: a popup whose
          // closing type is TODAY, closed at 10:00, is reported closed until the local date
          // changes, then shown again; with TERM it stays closed, and the newest close of an event
          // replaces older ones.
          return (T) new MainViewModel(
              s.appType(),
              c.getDesignerProfilesUseCase(),
              new GetEventPopupUseCase(c.noticeService()),
              new SetClosedEventPopupUseCase(c.preferenceStorage()),
              new IsClosedEventPopupUseCase(c.preferenceStorage()),
              new FetchStatusUseCase(c.notificationService()),
              new FetchProfileUseCase(c.notificationService()),
              c.crmViewModelDelegate(),
              c.designerSchedule());

          case 3: // SharedMainViewModel
          return (T) new SharedMainViewModel();

          case 4: // MoreViewModel
          // Gets two separate GetConfigItemList instances, one directly and one inside the footer
          // delegate, plus three URL use cases, all over the same ServiceInfoService; only
          // CheckNewNoticeUseCase uses NoticeService.
          return (T) new MoreViewModel(
              s.deviceId(),
              s.versionName(),
              c.isTokenValidUseCase(),
              c.getDesignerAccountUseCase(),
              KakaoProfileUseCaseProvider.provideKakaoProfileUseCase(c.designerAuthClient()),
              c.getCurrentDesignerIdUseCase(),
              new GetHelpUrl(c.serviceInfoService()),
              new GetInquiryUrl(c.serviceInfoService()),
              new GetOpenSourceLicenceUrl(c.serviceInfoService()),
              new CheckNewNoticeUseCase(c.noticeService()),
              new GetConfigItemList(c.serviceInfoService()),
              c.deletePushTokenUseCase(),
              c.footerViewModelDelegate());

          case 5: // NoticeViewModel
          // A new GetNoticesUseCase over NoticeService; NoticeDetailViewModel below gets the
          // single-notice use case instead.
          return (T) new NoticeViewModel(new GetNoticesUseCase(c.noticeService()));

          case 6: // NoticeDetailViewModel
          return (T) new NoticeDetailViewModel(c.getNoticeUseCase());

          case 7: // NotificationViewModel
          // The only view model given the designer.api.DesignerApi singleton directly, through
          // FetchDesignersUseCase, rather than one of the services built on it.
          return (T) new NotificationViewModel(
              new FetchNotificationsUseCase(c.notificationService()),
              new FetchDesignersUseCase(s.provideDesignerRepositoryProvider.get()),
              c.getDesignerProfilesUseCase(),
              c.getNoticeUseCase());

          case 8: // AccountInfoViewModel
          return (T) new AccountInfoViewModel(c.getDesignerAccountUseCase());

          case 9: // SettingsViewModel
          // Notification update, account deletion and phone-number use cases each wrap the one
          // AccountService, alongside the token check and account reader.
          return (T) new SettingsViewModel(
              c.isTokenValidUseCase(),
              c.getDesignerAccountUseCase(),
              new UpdateNotificationUseCase(c.accountService()),
              new DeleteAccountUseCase(c.accountService()),
              new SetMobilePhoneNumberUseCase(c.accountService()));

          case 10: // SignUpViewModel
          // Two of its four use cases come from the shared DesignerAuthClient, two from
          // AccountService.
          return (T) new SignUpViewModel(
              AuthTokenUseCaseProvider.provideAuthTokenUseCase(c.designerAuthClient()),
              new GetServiceClauseListUseCase(c.accountService()),
              new SignUpUseCase(c.accountService()),
              AuthUseCaseProvider.provideAuthUseCase(c.designerAuthClient()));

          case 11: // MobileVerificationViewModel
          // GetPhoneNumberUseCase goes through the singleton DeviceRepository; the SMS send and
          // check use cases both use AccountService.
          return (T) new MobileVerificationViewModel(
              c.getDesignerAccountUseCase(),
              new GetPhoneNumberUseCase(s.provideDeviceRepositoryProvider.get()),
              new SendSmsVerificationCodeUseCase(c.accountService()),
              new CheckSmsVerificationCodeUseCase(c.accountService()));

          case 12: // SleepAccountViewModel
          // The same profile-list use case type LaunchViewModel gets, plus the awake use case over
          // AccountService.
          return (T) new SleepAccountViewModel(
              c.getDesignerProfilesUseCase(),
              new AwakeSleepAccountUseCase(c.accountService()));

          case 13: // InvitationViewModel
          // Its refresh observer holds the singleton RefreshEvents, the same instance the
          // messaging service's RefreshInvitationScreenUseCase holds; that shared object is the
          // only link between the two here.
          return (T) new InvitationViewModel(
              s.deviceId(),
              c.getDesignerAccountUseCase(),
              c.getMyInvitationsUseCase(),
              new AcceptDesignerInvitationUseCase(c.invitationService()),
              new RejectDesignerInvitationUseCase(c.invitationService()),
              c.getDesignerProfilesUseCase(),
              c.deletePushTokenUseCase(),
              c.isTokenValidUseCase(),
              new ObserveRefreshInvitationScreenUseCase(s.provideRefreshEventsProvider.get()));

          case 14: // ReservationViewModel
          // ObserveRefreshEventUseCase holds the singleton SelectionEvents that
          // RefreshReservationCardUseCase in ReservationDetailViewModel also holds, so the two are
          // linked only through that shared object.
          return (T) new ReservationViewModel(
              c.getCurrentDesignerIdUseCase(),
              new GetDateInfoUseCase(c.reservationService()),
              new GetReservationCardsUseCase(c.reservationService()),
              new ObserveRefreshEventUseCase(s.provideSelectionEventsProvider.get()),
              c.crmViewModelDelegate(),
              c.designerSchedule());

          case 15: // ReservationCardListDialogViewModel
          // Takes its own schedule and CRM delegate; the delegate is a separate object from
          // ReservationViewModel's, over the same storage.
          return (T) new ReservationCardListDialogViewModel(
              c.designerSchedule(),
              c.crmViewModelDelegate());

          case 16: // ReservationDetailViewModel
          // appIntegrityCheckEnable is false on debug builds; designerConfigSetup and getErmeUrl
          // are new copies of the helpers LaunchViewModel also gets.
          return (T) new ReservationDetailViewModel(
              s.appIntegrityCheckEnable(),
              c.getReservationDetailUseCase(),
              new UpdateReservationStateUseCase(c.reservationService()),
              new RefreshReservationCardUseCase(s.provideSelectionEventsProvider.get()),
              c.designerConfigSetup(),
              c.getErmeUrl());

          case 17: // BreakTimeViewModel
          // Available-time, update and delete break-time use cases all over ReservationService,
          // plus a schedule of its own.
          return (T) new BreakTimeViewModel(
              new GetAvailableTimeUseCase(c.reservationService()),
              new UpdateBreakTimeUseCase(c.reservationService()),
              new DeleteBreakTimeUseCase(c.reservationService()),
              c.designerSchedule());

          case 18: // CrmBreakTimeViewModel
          // Unlike BreakTimeViewModel, this one takes no arguments.
          return (T) new CrmBreakTimeViewModel();

          case 19: // OfflineReservationViewModel
          // Create, update and cancel use cases over ReservationService, plus the detail loader
          // ReservationDetailViewModel also uses, each view model with its own instance.
          return (T) new OfflineReservationViewModel(
              c.getReservationDetailUseCase(),
              new CreateReservationUseCase(c.reservationService()),
              new UpdateReservationUseCase(c.reservationService()),
              new CancelReservationUseCase(c.reservationService()),
              c.designerSchedule());

          case 20: // BottomSheetSelectDialogViewModel
          return (T) new BottomSheetSelectDialogViewModel();

          case 21: // TimePickerViewModel
          return (T) new TimePickerViewModel();

          case 22: // ReviewViewModel
          return (T) new ReviewViewModel(
              c.getCurrentDesignerIdUseCase(),
              c.reviewListViewModel());

          case 23: // ReplyWriteViewModel
          // ProviderD and ProviderB get the singleton's ReviewUseCaseModule instance and the
          // shared ReviewService, the same pair passed to ProviderC and ProviderA for the review
          // list.
          return (T) new ReplyWriteViewModel(
              c.getCurrentDesignerIdUseCase(),
              c.getDesignerProfileUseCase(),
              ProviderD.provide(s.reviewUseCaseModule, c.reviewService()),
              ProviderB.provide(s.reviewUseCaseModule, c.reviewService()));

          case 24: // ProfileViewModel
          // ImageFetcher wraps the upload-side KageRepository, while the profile read and edit use
          // cases use AccountService.
          return (T) new ProfileViewModel(
              c.getDesignerProfileUseCase(),
              new EditDesignerProfileUseCase(c.accountService()),
              c.imageFetcher());

          case 25: // StyleViewModel
          // Shares two inputs with StylePhotoPickerViewModel, the photo limit reader and the
          // photoViewModel result, each through its own call; the other three use cases wrap
          // StyleService.
          return (T) new StyleViewModel(
              new GetAdBannerUseCase(c.styleService()),
              new DeleteStylesUseCase(c.styleService()),
              c.getCurrentDesignerIdUseCase(),
              c.getLimitStylePhotoRegisterCount(),
              new GetDesignerStylePhotoUseCase(c.styleService()),
              c.photoViewModel());

          case 26: // StyleEditItemViewModel
          return (T) new StyleEditItemViewModel();

          case 27: // StyleRegisterViewModel
          // Register and update both take a new ImageFetcher and a designer-id reader, differing
          // only in which StyleService use case they get.
          return (T) new StyleRegisterViewModel(
              c.imageFetcher(),
              new CreateStylesUseCase(c.styleService()),
              c.getCurrentDesignerIdUseCase());

          case 28: // StyleUpdateViewModel
          return (T) new StyleUpdateViewModel(
              c.imageFetcher(),
              c.getCurrentDesignerIdUseCase(),
              new UpdateStylesUseCase(c.styleService()));

          case 29: // StylePhotoPickerViewModel
          // The only view model given ImageStorage, built per call from AppModule and the
          // application context.
          return (T) new StylePhotoPickerViewModel(
              s.imageStorage(),
              c.getLimitStylePhotoRegisterCount(),
              c.photoViewModel());

          case 30: // StyleTagViewModel
          // Tags and category codes both come from the one StyleService.
          return (T) new StyleTagViewModel(
              new GetStyleTagsUseCase(c.styleService()),
              new GetStyleCategoryCodesUseCase(c.styleService()));

          case 31: // ImageBlurViewModel
          return (T) new ImageBlurViewModel();

          case 32: // ImageCropSquareViewModel
          return (T) new ImageCropSquareViewModel();

          // Reached only for an id with no case; initialize uses 0 to 32, all covered, so this
          // fires only if the two fall out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per retained-activity component: builds activity builders and owns one lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends BaseFragment2 {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * The lifecycle is held once per retained component: the component manager clears this same
     * instance when the activity is finished for good.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder that hands this retained component to the activity
      // component, so every activity component built from it shares the one lifecycle below.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The DoubleCheck provider returns the same lifecycle object on every call.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends BaseMessagingService {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(DesignerFirebaseMessagingService service) {
      // Members are set through setters after the service exists, so they are unset until inject
      // runs.
      injectDesignerFirebaseMessagingService2(service);
    }

    private DesignerFirebaseMessagingService injectDesignerFirebaseMessagingService2(
        DesignerFirebaseMessagingService instance) {
      // deviceId is computed afresh from the application context on each injection.
      instance.setDeviceId(singletonCImpl.deviceId());
      // Each use case is new per injection, but the NotificationService, RefreshEvents and
      // AccountService inside them are the singleton instances.
      instance.setGetNotificationCountUseCase(
          new FetchCountUseCase(singletonCImpl.provideNotificationServiceProvider.get()));
      instance.setRefreshInvitationScreenUseCase(
          new RefreshInvitationScreenUseCase(singletonCImpl.provideRefreshEventsProvider.get()));
      instance.setRegisterPushTokenUseCase(
          new RegisterPushTokenUseCase(singletonCImpl.provideAccountServiceProvider.get()));
      return instance;
    }
  }

  /**
   * Root of the graph: holds the three modules from the Builder, creates four more itself, owns
   * every DoubleCheck singleton and hands out the retained and service builders.
   */
  private static final class SingletonCImpl extends BaseApplicationComponent {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final ApiConfig apiConfig;

    /**
     * Module objects made once per SingletonCImpl and passed to every provider call that takes
     * them.
     */
    private final OkHttpModule okHttpModule = new OkHttpModule();

    private final NetworkApiModule networkApiModule = new NetworkApiModule();

    private final DesignerRepositoryModule designerRepositoryModule = new DesignerRepositoryModule();

    /**
     * The one ReviewUseCaseModule instance; ProviderA to ProviderD all receive it.
     */
    private final ReviewUseCaseModule reviewUseCaseModule = new ReviewUseCaseModule();

    private final SingletonCImpl singletonCImpl = this;

    private Provider<DesignerAuthClient> provideDesignerAuthClientProvider;

    private Provider<NetworkSettings> provideNetworkSettingsProvider;

    private Provider<OkHttpClient> provideDesignerOkHttpClientProvider;

    private Provider<OkHttpClient> provideBasicOkHttpClientProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Retrofit> provideDesignerRetrofitProvider;

    private Provider<app.network.api.DesignerApi> provideDesignerApiProvider;

    private Provider<Retrofit> provideUploadRetrofitProvider;

    private Provider<HairReservationUploadApi> provideUploadApiProvider;

    private Provider<DesignerDataSource> provideDesignerDataSourceProvider;

    private Provider<KageRepository> provideKageRepositoryProvider;

    private Provider<designer.api.DesignerApi> provideDesignerRepositoryProvider;

    private Provider<DesignerRemoteConfig> provideDesignerRemoteConfigProvider;

    private Provider<AppInfoService> provideAppInfoServiceProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<ServiceInfoService> provideServiceInfoServiceProvider;

    private Provider<SelectionEvents> provideSelectionEventsProvider;

    private Provider<RefreshEvents> provideRefreshEventsProvider;

    private Provider<InvitationService> provideInvitationServiceProvider;

    private Provider<NoticeService> provideNoticeServiceProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<ReservationService> provideReservationServiceProvider;

    private Provider<ReviewService> provideReviewServiceProvider;

    private Provider<StyleService> provideStyleServiceProvider;

    private Provider<PreferenceStorage> providePreferenceStorageProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam, ApiConfig apiConfigParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.apiConfig = apiConfigParam;
      // initialize runs before the constructor returns, so every provider field is set before
      // build() hands the component out and no get() can meet a null field.
      initialize();
    }

    /**
     * Every singleton is wrapped in DoubleCheck, so it is created on first use and then shared.
     * The two event sources must be shared: their producers and collectors meet only through the
     * one instance.
     */
    private void initialize() {
      // DoubleCheck creates the value on first get(), under a lock, and returns that object
      // afterwards. The field order here therefore does not decide creation order; the
      // dependencies read inside SwitchingProvider.get do. Each id must match its case, or a field
      // would hold a provider of the wrong type, which the unchecked cast hides until use.
      this.provideDesignerAuthClientProvider = DoubleCheck.provider(new SwitchingProvider<DesignerAuthClient>(singletonCImpl, 0));
      this.provideNetworkSettingsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkSettings>(singletonCImpl, 1));
      this.provideDesignerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideBasicOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 4));
      this.provideDesignerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideDesignerApiProvider = DoubleCheck.provider(new SwitchingProvider<app.network.api.DesignerApi>(singletonCImpl, 6));
      this.provideUploadRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideUploadApiProvider = DoubleCheck.provider(new SwitchingProvider<HairReservationUploadApi>(singletonCImpl, 8));
      this.provideDesignerDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DesignerDataSource>(singletonCImpl, 9));
      this.provideKageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KageRepository>(singletonCImpl, 10));
      this.provideDesignerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<designer.api.DesignerApi>(singletonCImpl, 11));
      this.provideDesignerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<DesignerRemoteConfig>(singletonCImpl, 12));
      this.provideAppInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppInfoService>(singletonCImpl, 13));
      // Worked trace: the first get() on AccountService (id 14) needs designer.api.DesignerApi
      // (11), which needs DesignerDataSource (9), app.network.api.DesignerApi (6), the designer
      // Retrofit (5), its OkHttpClient (2), NetworkSettings (1), DesignerAuthClient (0) and the
      // converter (4); so the first account call builds the whole designer network stack, and
      // later calls reuse it.
      this.provideAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 14));
      this.provideServiceInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServiceInfoService>(singletonCImpl, 15));
      // SelectionEvents and RefreshEvents need only DesignerRepositoryModule, so creating them
      // builds no network object.
      this.provideSelectionEventsProvider = DoubleCheck.provider(new SwitchingProvider<SelectionEvents>(singletonCImpl, 16));
      this.provideRefreshEventsProvider = DoubleCheck.provider(new SwitchingProvider<RefreshEvents>(singletonCImpl, 17));
      this.provideInvitationServiceProvider = DoubleCheck.provider(new SwitchingProvider<InvitationService>(singletonCImpl, 18));
      this.provideNoticeServiceProvider = DoubleCheck.provider(new SwitchingProvider<NoticeService>(singletonCImpl, 19));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 20));
      this.provideReservationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReservationService>(singletonCImpl, 21));
      this.provideReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReviewService>(singletonCImpl, 22));
      this.provideStyleServiceProvider = DoubleCheck.provider(new SwitchingProvider<StyleService>(singletonCImpl, 23));
      this.providePreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonCImpl, 24));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 25));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 26));
    }

    // Unscoped bindings, computed on each request.

    Context context() {
      // Returns the application context held by ApplicationContextModule; every context-taking
      // object here gets that one, never an activity.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /** {@code @Named("deviceId")}: the device UUID that HardwareUtils keeps. */
    String deviceId() {
      // Asked for by NetworkSettings, by the Launch, More and Invitation view models, and by each
      // messaging-service injection.
      return AppModuleStorageKeyProvider.provideStorageKey(appModule, context());
    }

    /** {@code @Named("version")}: the version name, as AppModule gives it. */
    String versionName() {
      // Given to the Launch and More view models.
      return AppModuleTokenProvider.provideToken(appModule);
    }

    /** The app type sent with version and event-popup requests: AppModule's platform. */
    String appType() {
      // Given to the Launch and Main view models.
      return AppModuleBaseUrlProvider.provideBaseUrl(appModule);
    }

    /** The app integrity check runs on release builds only. */
    boolean appIntegrityCheckEnable() {
      // Debug build gives false, so LaunchViewModel and ReservationDetailViewModel receive false;
      // a release build gives true.
      return !appModule.isDebugBuild();
    }

    /** {@code @Named("userAgent")} */
    String userAgent() {
      // Feeds both DesignerAuthClient and NetworkSettings, so the two get the same value.
      return AuthConfigUrlProvider.provideAuthConfigUrl(apiConfig);
    }

    DebugCheckManager debugCheckManager() {
      // A new ContextHolder over the application context on every call, returned as a
      // DebugCheckManager.
      return new com.kakao.beauty.data.local.internal.ContextHolder(context());
    }

    com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage imageStorage() {
      // Passed only to StylePhotoPickerViewModel.
      return ImageStorageProvider.provideImageStorage(appModule, context());
    }

    private DesignerInterceptor designerInterceptor() {
      // Called only while building the designer OkHttpClient (case 2), which DoubleCheck runs
      // once, so one interceptor exists in practice; calling it forces NetworkSettings and
      // DesignerAuthClient into existence first.
      return DesignerInterceptorProvider.provideDesignerInterceptor(okHttpModule,
          provideNetworkSettingsProvider.get(), provideDesignerAuthClientProvider.get());
    }

    private DesignerAccessTokenAuthenticator designerAccessTokenAuthenticator() {
      // Likewise called only from case 2; it uses the same DesignerAuthClient as the interceptor,
      // so the header and refresh paths share one client.
      return DesignerAuthenticatorProvider.provideAuthenticator(okHttpModule,
          provideDesignerAuthClientProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's default fragment getContext behaviour in place.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each leading to a separate retained component over this same
      // singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per service; services hang directly off this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /** The application has no injected members; its component is made and kept by Hilt. */
    @Override
    public void injectApplication(DesignerApplication designerApplication) {
    }

    /**
     * Singleton counterpart of the view-model switch: ids 0 to 26 pair with the DoubleCheck fields
     * in initialize, and each branch reads its dependencies through those fields, so they too are
     * created once.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        SingletonCImpl s = singletonCImpl;
        switch (id) {
          case 0: // DesignerAuthClient: client id, secret, OAuth base URL, user agent, debug flag
          // Takes only module values and the context, so creating it pulls in no other singleton;
          // the debug flag is the same one appIntegrityCheckEnable inverts.
          return (T) AuthClientProvider.provideAuthClient(s.appModule,
              AuthConfigKeyProvider.provideAuthConfigKey(s.apiConfig),
              AuthConfigSecretProvider.provideAuthConfigSecret(s.apiConfig),
              AuthConfigNameProvider.provideAuthConfigName(s.apiConfig),
              s.userAgent(),
              s.appModule.isDebugBuild(),
              s.context());

          case 1: // NetworkSettings
          // Passed to both OkHttpClients and, through designerInterceptor, into the interceptor;
          // deviceId and userAgent are read once, when this singleton is made.
          return (T) AuthConfigClientProvider.provideAuthConfigClient(s.apiConfig, s.deviceId(),
              s.userAgent());

          case 2: // OkHttpClient for the designer API: auth header, token refresh, error mapping
          // Needs NetworkSettings, an interceptor and an authenticator; the last two both pull in
          // DesignerAuthClient, so the client exists before this OkHttpClient does.
          return (T) OkHttpClientProvider.provideOkHttpClient(s.okHttpModule, s.context(),
              s.provideNetworkSettingsProvider.get(), s.designerInterceptor(),
              s.designerAccessTokenAuthenticator());

          case 3: // OkHttpClient for image uploads
          // No interceptor or authenticator here; only the designer client gets those.
          return (T) BasicOkHttpClientProvider.provideBasicOkHttpClient(s.okHttpModule,
              s.context(), s.provideNetworkSettingsProvider.get());

          case 4: // JSON converter shared by both Retrofits
          return (T) CallFactoryProvider.provideCallFactory(s.networkApiModule);

          case 5: // Retrofit for the designer API
          // Built over the designer OkHttpClient, so every call through this Retrofit passes that
          // client's interceptor and authenticator; the third argument is
          // AuthConfigRedirectProvider's value from ApiConfig.
          return (T) RetrofitProvider.provideRetrofit(s.networkApiModule,
              s.provideDesignerOkHttpClientProvider.get(),
              AuthConfigRedirectProvider.provideAuthConfigRedirect(s.apiConfig),
              s.provideConverterFactoryProvider.get());

          case 6: // app.network.api.DesignerApi
          // The API interface over the designer Retrofit; DesignerDataSource in case 9 is its only
          // consumer here.
          return (T) ApiServiceFactory.provideService(s.networkApiModule,
              s.provideDesignerRetrofitProvider.get());

          case 7: // Retrofit for the upload server
          // Uses the basic client and AuthConfigScopeProvider's value, which case 10 also passes
          // to DefaultKageDataSource.
          return (T) CustomRetrofitProvider.provideCustomRetrofit(s.networkApiModule,
              s.provideBasicOkHttpClientProvider.get(),
              AuthConfigScopeProvider.provideAuthConfigScope(s.apiConfig),
              s.provideConverterFactoryProvider.get());

          case 8: // HairReservationUploadApi
          // Upload interface over the upload Retrofit; only KageRepository uses it.
          return (T) ApiRepositoryFactory.provideApiRepository(s.networkApiModule,
              s.provideUploadRetrofitProvider.get());

          case 9: // DesignerDataSource
          // Wraps case 6; case 11 then wraps this data source, so the two DesignerApi types are
          // separate objects on one client.
          return (T) new NetworkDesignerDataSource(s.provideDesignerApiProvider.get());

          case 10: // KageRepository
          // Depends only on the upload side, so image work never creates the designer OkHttpClient
          // or the auth client.
          return (T) new DefaultKageRepository(new DefaultKageDataSource(
              s.provideUploadApiProvider.get(),
              AuthConfigScopeProvider.provideAuthConfigScope(s.apiConfig)));

          case 11: // designer.api.DesignerApi
          // Cases 14, 15 and 18 to 23 all build on this one object, so every domain service shares
          // it.
          return (T) DesignerIdProvider.provideDesignerId(s.designerRepositoryModule,
              s.provideDesignerDataSourceProvider.get());

          case 12: // DesignerRemoteConfig
          // Made with the application context and the debug flag; the factory is new, but
          // DoubleCheck keeps just the one config.
          return (T) new DesignerConfigFactory().create(s.context(), s.appModule.isDebugBuild());

          case 13: // AppInfoService
          // AppInfoService comes from the remote config, not from the network API.
          return (T) DesignerRemoteConfigProvider.provideRemoteConfig(s.designerRepositoryModule,
              s.provideDesignerRemoteConfigProvider.get());

          case 14: // AccountService
          return (T) DesignerAccountProvider.provideAccount(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 15: // ServiceInfoService
          // Needs both the network DesignerApi and AppInfoService, so its first use also creates
          // the remote config.
          return (T) DesignerScheduleProvider.provideSchedule(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get(), s.provideAppInfoServiceProvider.get());

          case 16: // SelectionEvents
          // Takes the module alone; its one instance is what ReservationViewModel and
          // ReservationDetailViewModel share.
          return (T) DesignerProfileProvider.provideProfile(s.designerRepositoryModule);

          case 17: // RefreshEvents
          // Likewise module-only; shared by InvitationViewModel and the messaging service.
          return (T) DesignerPortfolioProvider.providePortfolio(s.designerRepositoryModule);

          case 18: // InvitationService
          return (T) DesignerReviewProvider.provideReview(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 19: // NoticeService
          return (T) DesignerBookingProvider.provideBooking(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 20: // NotificationService
          return (T) DesignerShopProvider.provideShop(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 21: // ReservationService
          return (T) DesignerSettingsProvider.provideSettings(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 22: // ReviewService
          return (T) DesignerNoticeProvider.provideNotice(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 23: // StyleService
          return (T) DesignerMediaProvider.provideMedia(s.designerRepositoryModule,
              s.provideDesignerRepositoryProvider.get());

          case 24: // PreferenceStorage
          // The one PreferenceStorage every storage-backed use case here reads and writes,
          // including the event popup close records.
          return (T) new SharedPreferenceStorage(s.context());

          case 25: // DeviceRepository
          // Its three parts are created together once, each on the application context where it
          // takes one.
          return (T) new DefaultDeviceRepository(new LocationDataSource(s.context()),
              new PhoneNumberProvider(s.context()), new AndroidFcmManager());

          case 26: // application CoroutineScope, on the IO dispatcher
          // The scope handed to every footer delegate; it is made on first request, and nothing in
          // this class cancels it.
          return (T) CoroutineScopeProvider.provideCoroutineScope(s.appModule,
              IoDispatcherProvider.provideIoDispatcher());

          // As in the view-model switch, an id with no case throws AssertionError; 0 to 26 are all
          // covered.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
