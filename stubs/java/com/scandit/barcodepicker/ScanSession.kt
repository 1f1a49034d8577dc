// Stand-in for the barcode scanner SDK's scan session (the SDK can't be had here): the codes
// recognized in one camera frame.
package com.scandit.barcodepicker

import com.scandit.recognition.Barcode

class ScanSession(val newlyRecognizedCodes: List<Barcode>)
