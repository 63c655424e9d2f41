/*
 * Drives a tree details screen. initArguments stores the tree id and loads its details at once.
 * onRequestTapped sends an adoption request built from that same stored id. Results reach only a
 * view attached through attach, and onDestroy drops it.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details

import com.google.gson.JsonObject
import javax.inject.Inject
import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase

class DetailsTreesPresenter @Inject constructor(
    private val treesDetailsUseCase: TreesDetailsUseCase,
    private val treesAdoptionUseCase: TreesAdoptionUseCase
) : DetailTreesContract.Presenter {

    override var view: DetailTreesContract.View? = null
    /**
     * Written only by initArguments; both the details load and the adoption request read it.
     */
    private var treesId: String = ""

    override fun initArguments(petId: String) {
        this.treesId = petId
        getTreesDetails()
    }

    override fun getTreesDetails() {
        treesDetailsUseCase(treesId) { result ->
            result.either(
                { failure -> view?.handleFailure(failure) },
                { trees -> view?.setTreesInfo(trees) }
            )
        }
    }

    override fun onRequestTapped(quantity: String) {
        view?.showProgress(true)

        // The quantity goes into the request exactly as the string it arrives in, so "3" yields a
        // body with idTrees set to the stored id and quantity "3".
        val pet = JsonObject().apply {
            addProperty("idTrees", treesId)
            addProperty("quantity", quantity)
        }
        treesAdoptionUseCase(pet) { result ->
            result.either(
                { failure -> view?.let { it.handleFailure(failure); it.showProgress(false) } ?: run { } },
                {
                    view?.let {
                        it.showAdoptResponse(true)
                        it.showProgress(false)
                    } ?: run { }
                }
            )
        }
    }

    override fun onAdoptDialogPositive(unit: Unit) {
        // Confirming the adoption dialog disables further requests; the Unit argument carries no
        // data.
        view?.enableAdoptionRequest(false)
    }

    override fun onRequestCancelTapped() = Unit

    override fun attach(view: DetailTreesContract.View) {
        this.view = view
    }

    override fun onCreate() {
        view?.setupView()
    }

    override fun onDestroy() {
        view = null
    }
}
