package state

/** Whether the Play products are still loading, came back empty or are known. */
enum class ProductsState { LOADING, EMPTY, LOADED }
