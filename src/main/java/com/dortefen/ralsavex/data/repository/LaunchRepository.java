package com.dortefen.ralsavex.data.repository;

/**
 * Data source of the launch steps (LaunchInteractor). The interactor still makes its requests
 * itself, so nothing is asked of the repository yet.
 */
public class LaunchRepository {
}
