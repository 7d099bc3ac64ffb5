/*
 * Holds an in-app product's id, display name and purchased state.
 */
package com.torreza.data.remote.model

data class InAppProduct(
    val id: String,
    val name: String,
    val purchased: Boolean
)
