// Stand-in for the CAS ad callback type (no ad SDK is served here); the program passes none.
package com.cleversolutions.ads

interface AdCallback
