// Stand-in for Firebase's ktx entry point (no registry serves Firebase).
package com.google.firebase.ktx

object Firebase
