/*
 * Map key annotation that lets each @IntoMap ViewModel binding be keyed by its class, producing
 * the map AppViewModelFactory reads.
 */
package com.torreza.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Suppress("DEPRECATION")
annotation class ViewModelKey(val value: KClass<out ViewModel>)
