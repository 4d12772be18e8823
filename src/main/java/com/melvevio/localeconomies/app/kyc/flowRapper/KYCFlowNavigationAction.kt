/*
 * Empty action type; the navigation activity and presenter declare no actions.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

class KYCFlowNavigationAction
