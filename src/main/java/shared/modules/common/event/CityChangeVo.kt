// EventBus event: the user's city changed; KickFeedBaseFragment reloads its feed on it.
package shared.modules.common.event

class CityChangeVo
