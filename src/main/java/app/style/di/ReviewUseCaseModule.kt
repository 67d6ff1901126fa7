/*
 * Hilt module in the singleton component whose provider methods each construct one use case around
 * the ReviewService they are given.
 */
package app.style.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import designer.api.ReviewService

/**
 * The review and reply use cases, each a thin wrapper over the same ReviewService.
 */
@Module
@InstallIn(SingletonComponent::class)
class ReviewUseCaseModule {

    /**
     * There is no scope annotation, so every injection point gets a new use case over the shared
     * service.
     */
    @Provides
    fun createDeleteReplyUseCase(reviewService: ReviewService) = DeleteReplyUseCase(reviewService)

    @Provides
    fun createEditReplyUseCase(reviewService: ReviewService) = EditReplyUseCase(reviewService)

    @Provides
    fun createGetReviewsUseCase(reviewService: ReviewService) = GetReviewsUseCase(reviewService)

    @Provides
    fun createWriteReplyUseCase(reviewService: ReviewService) = WriteReplyUseCase(reviewService)
}
