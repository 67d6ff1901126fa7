/*
 * Builds the designer data layer by hand: a data source becomes a DesignerApi, and most other
 * functions wrap that DesignerApi in one narrower service each. Every function creates a new
 * object on each call, so sharing instances is up to the caller.
 */
package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig
import designer.api.AccountService
import designer.api.AppInfoService
import designer.api.DesignerApi
import designer.api.InvitationService
import designer.api.NoticeService
import designer.api.NotificationService
import designer.api.RefreshEvents
import designer.api.ReservationService
import designer.api.ReviewService
import designer.api.SelectionEvents
import designer.api.ServiceInfoService
import designer.api.StyleService
import datasource.DesignerDataSource

class DesignerRepositoryModule {
    fun provideDesignerRemoteRepository(dataSource: DesignerDataSource): DesignerApi =
        DesignerRemoteRepository(dataSource)

    fun provideRemoteConfigRepository(remoteConfig: DesignerRemoteConfig): AppInfoService =
        DefaultDesignerRemoteConfigRepository(remoteConfig)

    fun provideAccountRepository(repository: DesignerApi): AccountService =
        DefaultDesignerAccountRepository(repository)

    /**
     * This service needs both the DesignerApi and the AppInfoService, so those two must be
     * provided first. The constructor takes them in the opposite order from this function's
     * parameters.
     */
    fun provideStatisticsRepository(
        repository: DesignerApi,
        remoteConfigRepository: AppInfoService
    ): ServiceInfoService =
        DefaultDesignerConfigRepository(remoteConfigRepository, repository)

    /**
     * Each call returns a new event source with its own channel, so the sender and the observer
     * must be given the same instance, or events never reach the observer.
     */
    fun providePairEventSource(): SelectionEvents = PairEventSource()

    fun provideUnitEventSource(): RefreshEvents = UnitEventSource()

    fun provideCategoryRepository(repository: DesignerApi): InvitationService =
        DefaultInvitationRepository(repository)

    fun provideSettingsRepository(repository: DesignerApi): NoticeService =
        DefaultAppInfoRepository(repository)

    fun provideNotificationRepository(repository: DesignerApi): NotificationService =
        NotificationRepositoryAdapter(repository)

    fun provideReservationRepository(repository: DesignerApi): ReservationService =
        DefaultDesignerReservationRepository(repository)

    fun provideReviewRepository(repository: DesignerApi): ReviewService =
        DefaultDesignerReviewRepository(repository)

    fun provideStyleRepository(repository: DesignerApi): StyleService =
        StyleRepositoryAdapter(repository)
}
