/*
 * Maps each favourites Resource through this package's LinkListMapper and sets the resulting Link
 * list on mutableFavouriteLinks.
 */
package app.favourites

import app.core.Resource
import app.model.LinkEntity

class FavouriteLinksResultObserver(private val viewModel : FavouriteLinksViewModel) : (Resource<List<LinkEntity>>) -> Unit
{

    override fun invoke(result : Resource<List<LinkEntity>>){
        viewModel.mutableFavouriteLinks.value = result.map(app.favourites.LinkListMapper.instance)
    }
}
