/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.qualavio.senior.common

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider() {

}
