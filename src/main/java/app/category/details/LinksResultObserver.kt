/*
 * Maps each links Resource through the shared LinkListMapper, turning entities into Link models,
 * and sets the result on the view model's mutableLinks.
 */
package app.category.details

import app.core.Resource
import app.model.LinkEntity

class LinksResultObserver(private val viewModel : CategoryDetailsViewModel) : (Resource<List<LinkEntity>>) -> Unit
{

    override fun invoke(result : Resource<List<LinkEntity>>){
        viewModel.mutableLinks.value = result.map(app.category.details.LinkListMapper.instance)
    }
}
