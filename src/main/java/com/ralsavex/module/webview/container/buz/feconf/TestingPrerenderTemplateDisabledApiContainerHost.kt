package com.ralsavex.module.webview.container.buz.feconf

/**
 * Marks a container host that holds a page being prerendered as a template. On such a host the
 * bridge refuses the APIs named in FeConfig.testingPrerenderTemplateDisabledApis, page-id and
 * load-succeed reporting are skipped, and the page is not yet shown to the user.
 */
interface TestingPrerenderTemplateDisabledApiContainerHost
