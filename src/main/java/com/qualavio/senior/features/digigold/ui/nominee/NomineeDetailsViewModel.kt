/*
 * Runs the add and edit nominee repository calls and turns their callbacks and results into
 * observable screen state. Both operations launch a coroutine on the main dispatcher and pass
 * three lambdas to the repository: one sets the loading flag, one clears it, and one handles a
 * failure. Each then collects the returned flow into the same nominee flow. Add and edit share the
 * loading, result and error-dialog state, so observers cannot tell which call produced a value.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class NomineeDetailsViewModel(private val repo: DigiGoldRepository) : ViewModel() {
    private val _addNomineeIsLoading = mutableStateOf(false)
    /**
     * Starts as null and is reset to null on any failure, so null means both "no result yet" and
     * "last call failed".
     */
    private val _addNomineeMutableLiveData: MutableStateFlow<Nominee?> =
        MutableStateFlow(null)
    val addNomineeIsLoading: State<Boolean> get() = _addNomineeIsLoading
    val addNomineeLiveData = _addNomineeMutableLiveData
    private val _showErrorAddNomineeDialog = mutableStateOf(false)
    val showErrorAddNomineeDialog: State<Boolean>
        get() = _showErrorAddNomineeDialog

    /**
     * Each call starts its own coroutine with no cancellation of earlier ones, so overlapping
     * calls all write the shared state.
     */
    fun addNominee(data: AddNomineeRequest) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.addNominee(
                data,
                {
                    _addNomineeIsLoading.value = true
                },
                {
                    _addNomineeIsLoading.value = false
                    Timber.d("onCompletion")
                },
                {
                    Timber.d("error::: $it")
                    Timber.d("onError")
                    // Stays true until dismissError runs; a later successful call does not clear
                    // it.
                    _showErrorAddNomineeDialog.value = true
                    _addNomineeIsLoading.value = false
                    _addNomineeMutableLiveData.value = null
                    Timber.d("showErrorAddNomineeDialog ${showErrorAddNomineeDialog.value}")
                }).collect {
                _addNomineeMutableLiveData.value = it
                Timber.d("data::::::$it")
            }
        }
    }

    fun editNominee(data: Nominee) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.editNominee(
                data,
                {
                    _addNomineeIsLoading.value = true
                },
                {
                    _addNomineeIsLoading.value = false
                    Timber.d("onCompletion")
                },
                {
                    Timber.d("error::: $it")
                    _showErrorAddNomineeDialog.value = true
                    Timber.d("onError")
                    _addNomineeMutableLiveData.value = null
                    _addNomineeIsLoading.value = false
                    Timber.d("showErrorAddNomineeDialog ${showErrorAddNomineeDialog.value}")
                }).collect {
                _addNomineeMutableLiveData.value = it
                Timber.d("data::::::$it")
            }
        }
    }

    fun dismissError() {
        _showErrorAddNomineeDialog.value = false
    }
}
